/*
 * Binds the reward-success layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind, or a caller can pass an already-inflated root to bind
 * directly. bind requires the single button child, so any binding it returns holds a non-null
 * button; otherwise it throws.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentStoreRewardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView viewRewardsButton;

  private FragmentStoreRewardSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView viewRewardsButton) {
    this.rootView = rootView;
    this.viewRewardsButton = viewRewardsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own top view rather than the parent, while a non-null
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_store_reward_success, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreRewardSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.viewRewardsButton;
      FontTextView viewRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardsButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // the button lookup has succeeded.
      return new FragmentStoreRewardSuccessBinding((LinearLayout) rootView, viewRewardsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
