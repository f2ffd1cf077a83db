/*
 * Exposes the address and payments list header as typed fields: its add-address and add-card
 * buttons, an empty-state label and a spacer view. Creation runs through inflate into bind, or
 * through bind alone for an existing view. bind resolves all four children and builds the binding
 * only if none is missing; otherwise it raises a NullPointerException that names the first absent
 * resource.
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

public final class ItemHeaderAddressPaymentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView addAddressButton;

  @NonNull
  public final FontTextView addCreditCardButton;

  @NonNull
  public final FontTextView addressPaymentsEmptyLabel;

  /**
   * Typed as a plain View, so the lookup for buttonSpacer accepts any view class under that id.
   */
  @NonNull
  public final View buttonSpacer;

  private ItemHeaderAddressPaymentsListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView addAddressButton, @NonNull FontTextView addCreditCardButton,
      @NonNull FontTextView addressPaymentsEmptyLabel, @NonNull View buttonSpacer) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addCreditCardButton = addCreditCardButton;
    this.addressPaymentsEmptyLabel = addressPaymentsEmptyLabel;
    this.buttonSpacer = buttonSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAddressPaymentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAddressPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching waits for the flag check below, which calls
    // addView on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.item_header_address_payments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAddressPaymentsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addAddressButton;
      FontTextView addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.addCreditCardButton;
      FontTextView addCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardButton == null) {
        break missingId;
      }

      id = R.id.addressPaymentsEmptyLabel;
      FontTextView addressPaymentsEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressPaymentsEmptyLabel == null) {
        break missingId;
      }

      id = R.id.buttonSpacer;
      // As the last lookup, a missing buttonSpacer is reported only after the three FontTextView
      // children have all been found.
      View buttonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHeaderAddressPaymentsListBinding((LinearLayout) rootView, addAddressButton,
          addCreditCardButton, addressPaymentsEmptyLabel, buttonSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
