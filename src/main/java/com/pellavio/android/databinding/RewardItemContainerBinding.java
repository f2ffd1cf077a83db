/*
 * Gives typed access to the reward_item_container layout, a FrameLayout root that contains one
 * nested reward item view. bind finds that child by ID and hands it to
 * RewardItemLayoutBinding.bind. As a result, the container's binding holds a second binding rather
 * than individual views.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class RewardItemContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding whose own views are reached through it, for example
   * rewardItemLayout.rewardTitle.
   */
  @NonNull
  public final RewardItemLayoutBinding rewardItemLayout;

  private RewardItemContainerBinding(@NonNull FrameLayout rootView,
      @NonNull RewardItemLayoutBinding rewardItemLayout) {
    this.rootView = rootView;
    this.rewardItemLayout = rewardItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewardItemLayout;
      // Looked up as a plain View because its type is checked by the nested bind, which casts it
      // to ConstraintLayout.
      View rewardItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemLayout == null) {
        break missingId;
      }
      // If the nested view lacks any of its own children, that bind throws its own missing-ID
      // exception, which propagates out of this method.
      RewardItemLayoutBinding binding_rewardItemLayout = RewardItemLayoutBinding.bind(rewardItemLayout);

      return new RewardItemContainerBinding((FrameLayout) rootView, binding_rewardItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
