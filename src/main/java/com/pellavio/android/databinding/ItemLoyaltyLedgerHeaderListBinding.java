/*
 * Gives typed access to the item_loyalty_ledger_header_list layout: a LinearLayout root with a
 * single text view for the ledger overview. Both inflate overloads end in bind, which finds that
 * one child by id and either builds the binding or throws, naming it as missing.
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

public final class ItemLoyaltyLedgerHeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView loyaltyLedgerOverview;

  private ItemLoyaltyLedgerHeaderListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView loyaltyLedgerOverview) {
    this.rootView = rootView;
    this.loyaltyLedgerOverview = loyaltyLedgerOverview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyLedgerHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyLedgerHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so parent only lends layout params; the explicit addView
    // attaches it, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_loyalty_ledger_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyLedgerHeaderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only one view is required, so the missing-id exception can only ever name
      // R.id.loyaltyLedgerOverview.
      id = R.id.loyaltyLedgerOverview;
      FontTextView loyaltyLedgerOverview = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLedgerOverview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; another root type throws ClassCastException
      // instead of the missing-view exception.
      return new ItemLoyaltyLedgerHeaderListBinding((LinearLayout) rootView, loyaltyLedgerOverview);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
