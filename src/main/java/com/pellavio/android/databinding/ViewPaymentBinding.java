/*
 * Binds view_payment, a LinearLayout root with a CreditCardIconView and two text views for the
 * card text and the expiry text. inflate loads the layout, optionally attaches it, and passes the
 * root to bind. bind looks up paymentIcon, paymentMethodCreditCardExpText and
 * paymentMethodCreditCardText by id. paymentItemContainer is taken from the root rather than
 * looked up, so it and getRoot return the same object.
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
import com.telvalor.android.view.widget.CreditCardIconView;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CreditCardIconView paymentIcon;

  /**
   * Assigned in bind from the root, not found by id, so padding, visibility or listeners set
   * through this field act on the whole item returned by getRoot.
   */
  @NonNull
  public final LinearLayout paymentItemContainer;

  @NonNull
  public final FontTextView paymentMethodCreditCardExpText;

  @NonNull
  public final FontTextView paymentMethodCreditCardText;

  private ViewPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CreditCardIconView paymentIcon, @NonNull LinearLayout paymentItemContainer,
      @NonNull FontTextView paymentMethodCreditCardExpText,
      @NonNull FontTextView paymentMethodCreditCardText) {
    this.rootView = rootView;
    this.paymentIcon = paymentIcon;
    this.paymentItemContainer = paymentItemContainer;
    this.paymentMethodCreditCardExpText = paymentMethodCreditCardExpText;
    this.paymentMethodCreditCardText = paymentMethodCreditCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the payment root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.view_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the container cast. So a layout missing paymentIcon reports
    // that id even if the root is not a LinearLayout; otherwise the cast below fails first with
    // ClassCastException.
    missingId: {
      id = R.id.paymentIcon;
      CreditCardIconView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      // The root layout doubles as the payment item container.
      LinearLayout paymentItemContainer = (LinearLayout) rootView;

      // The container gets no lookup, so id is never set to a container id; the error path can
      // only name one of the three looked-up children.
      id = R.id.paymentMethodCreditCardExpText;
      FontTextView paymentMethodCreditCardExpText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreditCardExpText == null) {
        break missingId;
      }

      id = R.id.paymentMethodCreditCardText;
      FontTextView paymentMethodCreditCardText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreditCardText == null) {
        break missingId;
      }

      return new ViewPaymentBinding((LinearLayout) rootView, paymentIcon, paymentItemContainer,
          paymentMethodCreditCardExpText, paymentMethodCreditCardText);
    }
    // At this point id holds whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
