/*
 * Gives typed access to the item_loyalty_ledger_list layout: a LinearLayout root with three text
 * views for a date, a description and a points change. Both inflate overloads end in bind, which
 * finds the three children by id in that order and either builds the binding or throws, naming the
 * first one missing.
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

public final class ItemLoyaltyLedgerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView ledgerDate;

  @NonNull
  public final FontTextView ledgerDescription;

  @NonNull
  public final FontTextView ledgerPointsModification;

  private ItemLoyaltyLedgerListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView ledgerDate, @NonNull FontTextView ledgerDescription,
      @NonNull FontTextView ledgerPointsModification) {
    this.rootView = rootView;
    this.ledgerDate = ledgerDate;
    this.ledgerDescription = ledgerDescription;
    this.ledgerPointsModification = ledgerPointsModification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyLedgerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyLedgerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_loyalty_ledger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyLedgerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order date, description, points change; if description and points change
      // are both missing, only R.id.ledgerDescription is reported, and the points lookup never
      // runs.
      id = R.id.ledgerDate;
      FontTextView ledgerDate = ViewBindings.findChildViewById(rootView, id);
      if (ledgerDate == null) {
        break missingId;
      }

      id = R.id.ledgerDescription;
      FontTextView ledgerDescription = ViewBindings.findChildViewById(rootView, id);
      if (ledgerDescription == null) {
        break missingId;
      }

      id = R.id.ledgerPointsModification;
      FontTextView ledgerPointsModification = ViewBindings.findChildViewById(rootView, id);
      if (ledgerPointsModification == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked, so a layout with another root type throws
      // ClassCastException here after all three lookups have succeeded.
      return new ItemLoyaltyLedgerListBinding((LinearLayout) rootView, ledgerDate,
          ledgerDescription, ledgerPointsModification);
    }
    // Reached only by a break; id holds the first lookup that returned null, and getResourceName
    // makes it readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
