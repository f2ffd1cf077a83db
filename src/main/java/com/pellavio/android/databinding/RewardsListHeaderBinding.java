/*
 * Gives typed access to the rewards_list_header layout, a FrameLayout root wrapping one TextView.
 * inflate builds the tree and passes the root to bind, which returns the binding or throws if the
 * TextView's ID is not found.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class RewardsListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rewardsListHeader;

  private RewardsListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rewardsListHeader) {
    this.rootView = rootView;
    this.rewardsListHeader = rewardsListHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. When attachToParent is true the view is added to parent
    // below, so parent must not be null.
    View root = inflater.inflate(R.layout.rewards_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewards_list_header;
      // Searches below the root. A view with this ID that is not a TextView makes the assignment
      // throw ClassCastException.
      TextView rewardsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardsListHeader == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new RewardsListHeaderBinding((FrameLayout) rootView, rewardsListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
