/*
 * Holds typed references to the views of the item_loyalty_rewards_list layout so callers reach
 * them without their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind finds each required child by id, wraps the included loading section in its own
 * binding and builds a holder whose references never change; getRoot then hands back the top-level
 * LinearLayout.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemLoyaltyRewardsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FontTextView lastEarnedReward;

  /**
   * Not a raw view: the section found under R.id.loading is wrapped in its own binding, so its
   * children are reached through this field.
   */
  @NonNull
  public final PartialDashboardLoadingHorizontalBinding loading;

  @NonNull
  public final FontTextView rewardsEmptyState;

  @NonNull
  public final RecyclerView rewardsRecycler;

  @NonNull
  public final TextView viewAllRewards;

  private ItemLoyaltyRewardsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull FontTextView lastEarnedReward,
      @NonNull PartialDashboardLoadingHorizontalBinding loading,
      @NonNull FontTextView rewardsEmptyState, @NonNull RecyclerView rewardsRecycler,
      @NonNull TextView viewAllRewards) {
    this.rootView = rootView;
    this.content = content;
    this.lastEarnedReward = lastEarnedReward;
    this.loading = loading;
    this.rewardsEmptyState = rewardsEmptyState;
    this.rewardsRecycler = rewardsRecycler;
    this.viewAllRewards = viewAllRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and asks for no attaching, so the root comes back detached for the caller
    // to add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below attaches only when asked, so when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_loyalty_rewards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyRewardsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labeled block leaves id naming the
    // first missing view in the order checked; e.g. if content is found but lastEarnedReward is
    // not, the exception names lastEarnedReward's resource.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lastEarnedReward;
      FontTextView lastEarnedReward = ViewBindings.findChildViewById(rootView, id);
      if (lastEarnedReward == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw the same kind of
      // exception for them.
      PartialDashboardLoadingHorizontalBinding binding_loading = PartialDashboardLoadingHorizontalBinding.bind(loading);

      id = R.id.rewardsEmptyState;
      FontTextView rewardsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (rewardsEmptyState == null) {
        break missingId;
      }

      id = R.id.rewardsRecycler;
      RecyclerView rewardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecycler == null) {
        break missingId;
      }

      id = R.id.viewAllRewards;
      TextView viewAllRewards = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRewards == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemLoyaltyRewardsListBinding((LinearLayout) rootView, content, lastEarnedReward,
          binding_loading, rewardsEmptyState, rewardsRecycler, viewAllRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
