/*
 * Binds the rewards-locker tile layout, holding its ConstraintLayout root, a title TextView and a
 * RecyclerView. inflate creates the view tree and hands it to bind, which finds both children by
 * id and throws if either is absent, so a returned binding never holds a null view.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class TileLayoutRewardsLockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardTileTitle;

  @NonNull
  public final RecyclerView rewardsList;

  private TileLayoutRewardsLockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rewardTileTitle, @NonNull RecyclerView rewardsList) {
    this.rootView = rootView;
    this.rewardTileTitle = rewardTileTitle;
    this.rewardsList = rewardsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutRewardsLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutRewardsLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params here,
    // and the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tile_layout_rewards_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutRewardsLockerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // The title is checked before the list, so if both are missing only reward_tile_title is
    // reported.
    missingId: {
      id = R.id.reward_tile_title;
      TextView rewardTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTileTitle == null) {
        break missingId;
      }

      id = R.id.rewards_list;
      RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new TileLayoutRewardsLockerBinding((ConstraintLayout) rootView, rewardTileTitle,
          rewardsList);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
