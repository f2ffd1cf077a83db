/*
 * Gives typed access to the item_loyalty_rewards_ledger_list layout: a LinearLayout root with a
 * RecyclerView of ledger entries and a RelativeLayout view-all control. Both inflate overloads end
 * in bind, which finds the two children by id and either builds the binding or throws, naming the
 * first missing id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class ItemLoyaltyRewardsLedgerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ledgerRecycler;

  @NonNull
  public final RelativeLayout ledgerViewAll;

  private ItemLoyaltyRewardsLedgerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ledgerRecycler, @NonNull RelativeLayout ledgerViewAll) {
    this.rootView = rootView;
    this.ledgerRecycler = ledgerRecycler;
    this.ledgerViewAll = ledgerViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyRewardsLedgerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyRewardsLedgerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent supplies only layout params; attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_loyalty_rewards_ledger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyRewardsLedgerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ledgerRecycler is checked before ledgerViewAll, so when both are absent the message names
      // R.id.ledgerRecycler.
      id = R.id.ledgerRecycler;
      RecyclerView ledgerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ledgerRecycler == null) {
        break missingId;
      }

      id = R.id.ledgerViewAll;
      RelativeLayout ledgerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ledgerViewAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type throws
      // ClassCastException here.
      return new ItemLoyaltyRewardsLedgerListBinding((LinearLayout) rootView, ledgerRecycler,
          ledgerViewAll);
    }
    // id still holds the lookup that came back null, and getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
