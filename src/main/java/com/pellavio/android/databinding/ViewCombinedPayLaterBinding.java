/*
 * Gives typed, non-null access to the views of the combined pay-later layout: two logo images, two
 * text views and the container that holds them. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind looks up each child by ID and either builds
 * the binding or throws with the resource name of the first view it could not find. The
 * constructor is private, so bind is the only way an instance is made.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewCombinedPayLaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afterpayLogo;

  @NonNull
  public final FontTextView combinedOrText;

  @NonNull
  public final FontTextView combinedPaymentText;

  @NonNull
  public final ImageView klarnaLogo;

  @NonNull
  public final LinearLayout paymentContainer;

  private ViewCombinedPayLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afterpayLogo, @NonNull FontTextView combinedOrText,
      @NonNull FontTextView combinedPaymentText, @NonNull ImageView klarnaLogo,
      @NonNull LinearLayout paymentContainer) {
    this.rootView = rootView;
    this.afterpayLogo = afterpayLogo;
    this.combinedOrText = combinedOrText;
    this.combinedPaymentText = combinedPaymentText;
    this.klarnaLogo = klarnaLogo;
    this.paymentContainer = paymentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCombinedPayLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCombinedPayLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the explicit addView below; passing true for attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_combined_pay_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCombinedPayLaterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first miss breaks straight to the throw. For example,
    // if both the logo looked up first and the container are absent, only the first logo's ID is
    // named.
    missingId: {
      id = R.id.afterpayLogo;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own ID never satisfies a lookup.
      ImageView afterpayLogo = ViewBindings.findChildViewById(rootView, id);
      if (afterpayLogo == null) {
        break missingId;
      }

      id = R.id.combinedOrText;
      FontTextView combinedOrText = ViewBindings.findChildViewById(rootView, id);
      if (combinedOrText == null) {
        break missingId;
      }

      id = R.id.combinedPaymentText;
      FontTextView combinedPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (combinedPaymentText == null) {
        break missingId;
      }

      id = R.id.klarnaLogo;
      ImageView klarnaLogo = ViewBindings.findChildViewById(rootView, id);
      if (klarnaLogo == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      return new ViewCombinedPayLaterBinding((ConstraintLayout) rootView, afterpayLogo,
          combinedOrText, combinedPaymentText, klarnaLogo, paymentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
