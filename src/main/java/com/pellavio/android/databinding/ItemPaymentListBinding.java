/*
 * Inflates or wraps the item_payment_list layout and exposes a PaymentView, three FontTextViews
 * and a container under a RelativeLayout root. Unlike the other children, container is not looked
 * up: bind takes it from the root itself, so the private root and the public container field point
 * to the same RelativeLayout. Both inflate overloads lead into bind, which throws an exception
 * naming the first missing id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.PaymentView;

public final class ItemPaymentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FontTextView defaultPayment;

  @NonNull
  public final FontTextView expirationInPast;

  @NonNull
  public final FontTextView noAssociatedAddress;

  @NonNull
  public final PaymentView paymentView;

  private ItemPaymentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FontTextView defaultPayment,
      @NonNull FontTextView expirationInPast, @NonNull FontTextView noAssociatedAddress,
      @NonNull PaymentView paymentView) {
    this.rootView = rootView;
    this.container = container;
    this.defaultPayment = defaultPayment;
    this.expirationInPast = expirationInPast;
    this.noAssociatedAddress = noAssociatedAddress;
    this.paymentView = paymentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated RelativeLayout itself rather
    // than the parent. When attachToParent is true, parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.item_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class throws ClassCastException
      // at once. id is never set for container, so container can never be the name in the
      // missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.defaultPayment;
      FontTextView defaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (defaultPayment == null) {
        break missingId;
      }

      id = R.id.expirationInPast;
      FontTextView expirationInPast = ViewBindings.findChildViewById(rootView, id);
      if (expirationInPast == null) {
        break missingId;
      }

      id = R.id.noAssociatedAddress;
      FontTextView noAssociatedAddress = ViewBindings.findChildViewById(rootView, id);
      if (noAssociatedAddress == null) {
        break missingId;
      }

      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      // rootView is cast again here. It already passed the same cast at the top of the block, so
      // this one cannot fail.
      return new ItemPaymentListBinding((RelativeLayout) rootView, container, defaultPayment,
          expirationInPast, noAssociatedAddress, paymentView);
    }
    // id names the first of the four looked-up children that was absent, for example
    // R.id.expirationInPast when defaultPayment exists but expirationInPast does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
