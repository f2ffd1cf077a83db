/*
 * Inflates or wraps the item_payment_address layout, exposing a RadioButton and six FontTextViews
 * for address1 to address3, addressName, cityStateZip and name under a RelativeLayout root. Both
 * inflate overloads call bind, which looks up the seven children in declaration order. It either
 * returns a fully populated binding or throws an exception naming the first absent id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemPaymentAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView address1;

  @NonNull
  public final FontTextView address2;

  @NonNull
  public final FontTextView address3;

  @NonNull
  public final FontTextView addressName;

  /**
   * addressRadio is the only RadioButton. Its checked state lives in the view itself, since this
   * binding keeps no state besides the view references.
   */
  @NonNull
  public final RadioButton addressRadio;

  @NonNull
  public final FontTextView cityStateZip;

  @NonNull
  public final FontTextView name;

  private ItemPaymentAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView address1, @NonNull FontTextView address2,
      @NonNull FontTextView address3, @NonNull FontTextView addressName,
      @NonNull RadioButton addressRadio, @NonNull FontTextView cityStateZip,
      @NonNull FontTextView name) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.addressName = addressName;
    this.addressRadio = addressRadio;
    this.cityStateZip = cityStateZip;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so adding the returned root to a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the RelativeLayout itself rather than the
    // parent; the parent only lends layout params. The explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The seven lookups run in order. With address2 and name both absent, the break happens at
    // address2, and only that id is reported.
    missingId: {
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

      id = R.id.addressName;
      FontTextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.addressRadio;
      // The found view is cast to RadioButton at this assignment, so a view of another class under
      // this id throws ClassCastException instead of the named error.
      RadioButton addressRadio = ViewBindings.findChildViewById(rootView, id);
      if (addressRadio == null) {
        break missingId;
      }

      id = R.id.cityStateZip;
      FontTextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: a root of another class fails here even after
      // every lookup succeeded.
      return new ItemPaymentAddressBinding((RelativeLayout) rootView, address1, address2, address3,
          addressName, addressRadio, cityStateZip, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
