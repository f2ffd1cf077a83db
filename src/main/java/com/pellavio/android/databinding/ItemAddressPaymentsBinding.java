/*
 * Binds an address-and-payments item layout to typed fields. The root is a LinearLayout holding
 * address lines, a name and address name, a city/state/zip text, a default-shipping label, an
 * associated-payment label, an address container, a payments container and a spacer view. inflate
 * inflates the layout and hands its root to bind. bind checks eleven children by id in a fixed
 * order, then either builds the binding or throws with the first missing id. Two LinearLayout
 * children, addressContainer and paymentsContainer, are exposed alongside the text fields.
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

public final class ItemAddressPaymentsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout's root to that class before constructing
   * the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView address1;

  @NonNull
  public final FontTextView address2;

  @NonNull
  public final FontTextView address3;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final FontTextView associatedPaymentLabel;

  @NonNull
  public final FontTextView cityStateZip;

  @NonNull
  public final FontTextView defaultShippingAddress;

  /**
   * Bound to the id name; a view with that id elsewhere under the root could be returned instead,
   * since the lookup only matches ids.
   */
  @NonNull
  public final FontTextView name;

  @NonNull
  public final LinearLayout paymentsContainer;

  /**
   * Declared as plain View, so any view class under the spacer id satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  /**
   * Private; bind passes it eleven views that have all passed a null check, so every field is set.
   */
  private ItemAddressPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView address1, @NonNull FontTextView address2,
      @NonNull FontTextView address3, @NonNull LinearLayout addressContainer,
      @NonNull FontTextView addressName, @NonNull FontTextView associatedPaymentLabel,
      @NonNull FontTextView cityStateZip, @NonNull FontTextView defaultShippingAddress,
      @NonNull FontTextView name, @NonNull LinearLayout paymentsContainer,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.addressContainer = addressContainer;
    this.addressName = addressName;
    this.associatedPaymentLabel = associatedPaymentLabel;
    this.cityStateZip = cityStateZip;
    this.defaultShippingAddress = defaultShippingAddress;
    this.name = name;
    this.paymentsContainer = paymentsContainer;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item whose root the caller adds to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item's own root is returned and bound; a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_address_payments, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this labeled block, leaving id set to that
    // view's resource; only a full set of eleven reaches the return.
    missingId: {
      // The three address lines are checked first: if address2 and spacer are both missing, id is
      // R.id.address2 at the break and the later eight lookups never run.
      id = R.id.address1;
      FontTextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      FontTextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address3;
      FontTextView address3 = ViewBindings.findChildViewById(rootView, id);
      if (address3 == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressName;
      FontTextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.associatedPaymentLabel;
      FontTextView associatedPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (associatedPaymentLabel == null) {
        break missingId;
      }

      id = R.id.cityStateZip;
      FontTextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.defaultShippingAddress;
      FontTextView defaultShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultShippingAddress == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paymentsContainer;
      LinearLayout paymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsContainer == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new ItemAddressPaymentsBinding((LinearLayout) rootView, address1, address2, address3,
          addressContainer, addressName, associatedPaymentLabel, cityStateZip,
          defaultShippingAddress, name, paymentsContainer, spacer);
    }
    // The failed id is turned into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
