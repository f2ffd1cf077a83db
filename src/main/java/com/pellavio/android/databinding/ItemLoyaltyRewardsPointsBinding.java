/*
 * Binds the item_loyalty_rewards_points layout, a LinearLayout root holding a progress label and a
 * RewardProgressRing. inflate builds the view tree and forwards it to bind, which resolves both
 * children by id and stops at the first one absent. The resulting holder keeps its references
 * fixed for its lifetime.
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
import com.telvalor.android.view.widget.RewardProgressRing;

public final class ItemLoyaltyRewardsPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView rewardProgressLabel;

  @NonNull
  public final RewardProgressRing rewardProgressRing;

  private ItemLoyaltyRewardsPointsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView rewardProgressLabel, @NonNull RewardProgressRing rewardProgressRing) {
    this.rootView = rootView;
    this.rewardProgressLabel = rewardProgressLabel;
    this.rewardProgressRing = rewardProgressRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyRewardsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyRewardsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested, then added with addView,
    // which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_loyalty_rewards_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyRewardsPointsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports that id: with the label present and the
    // ring missing, the message carries the ring's resource name.
    missingId: {
      id = R.id.rewardProgressLabel;
      FontTextView rewardProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardProgressLabel == null) {
        break missingId;
      }

      id = R.id.rewardProgressRing;
      RewardProgressRing rewardProgressRing = ViewBindings.findChildViewById(rootView, id);
      if (rewardProgressRing == null) {
        break missingId;
      }

      return new ItemLoyaltyRewardsPointsBinding((LinearLayout) rootView, rewardProgressLabel,
          rewardProgressRing);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
