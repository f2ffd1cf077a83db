/*
 * Binds the pay-later layout by keeping its disclosure and payment text views together with the
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, and bind can also be
 * given a root inflated elsewhere. Either way, a missing view ends in a NullPointerException
 * naming that view's ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewSinglePayLaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView paymentDisclosure;

  @NonNull
  public final FontTextView paymentText;

  private ViewSinglePayLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView paymentDisclosure, @NonNull FontTextView paymentText) {
    this.rootView = rootView;
    this.paymentDisclosure = paymentDisclosure;
    this.paymentText = paymentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSinglePayLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSinglePayLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, which keeps layout params
    // matching parent. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.view_single_pay_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSinglePayLaterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // paymentDisclosure is checked before paymentText, so when both are missing the message names
    // paymentDisclosure.
    missingId: {
      id = R.id.paymentDisclosure;
      FontTextView paymentDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (paymentDisclosure == null) {
        break missingId;
      }

      id = R.id.paymentText;
      FontTextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewSinglePayLaterBinding((ConstraintLayout) rootView, paymentDisclosure,
          paymentText);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
