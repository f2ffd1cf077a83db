/*
 * Gives typed access to the pay_later_widget layout: a ConstraintLayout root holding two
 * SinglePayLaterView children and one CombinedPayLaterView. inflate builds the tree and passes its
 * root to bind. bind looks up all three children by id and returns a binding only if none is
 * missing; otherwise it throws naming the missing id.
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
import com.telvalor.android.view.widget.CombinedPayLaterView;
import com.telvalor.android.view.widget.SinglePayLaterView;

public final class PayLaterWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SinglePayLaterView afterpayView;

  @NonNull
  public final CombinedPayLaterView combinedPayView;

  @NonNull
  public final SinglePayLaterView klarnaView;

  private PayLaterWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SinglePayLaterView afterpayView, @NonNull CombinedPayLaterView combinedPayView,
      @NonNull SinglePayLaterView klarnaView) {
    this.rootView = rootView;
    this.afterpayView = afterpayView;
    this.combinedPayView = combinedPayView;
    this.klarnaView = klarnaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLaterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLaterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, which bind needs. Attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_later_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLaterWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. With afterpayView present but combinedPayView absent, id is
    // R.id.combinedPayView when the block is left, and the message names it.
    missingId: {
      id = R.id.afterpayView;
      SinglePayLaterView afterpayView = ViewBindings.findChildViewById(rootView, id);
      if (afterpayView == null) {
        break missingId;
      }

      id = R.id.combinedPayView;
      CombinedPayLaterView combinedPayView = ViewBindings.findChildViewById(rootView, id);
      if (combinedPayView == null) {
        break missingId;
      }

      id = R.id.klarnaView;
      SinglePayLaterView klarnaView = ViewBindings.findChildViewById(rootView, id);
      if (klarnaView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // all three children were found.
      return new PayLaterWidgetBinding((ConstraintLayout) rootView, afterpayView, combinedPayView,
          klarnaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
