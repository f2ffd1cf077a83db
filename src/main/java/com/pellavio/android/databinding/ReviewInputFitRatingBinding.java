/*
 * Binds the review_input_fit_rating layout to typed references for its root ConstraintLayout and
 * five views under it: three RadioButtons and two text views. Both inflate paths end in bind,
 * which finds each child by id in a fixed order. bind returns a holder only when all five exist.
 * Otherwise it throws NullPointerException naming the first missing id, so code that holds an
 * instance can use every field without null checks.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewInputFitRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  @NonNull
  public final FontTextView errorMsg;

  @NonNull
  public final FontTextView label;

  /**
   * The three RadioButton parameters share one type, so their order here and in the call in bind
   * must agree; a swap would still compile.
   */
  private ReviewInputFitRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btn1, @NonNull RadioButton btn2, @NonNull RadioButton btn3,
      @NonNull FontTextView errorMsg, @NonNull FontTextView label) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.errorMsg = errorMsg;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInputFitRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputFitRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, not parent;
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.review_input_fit_rating, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputFitRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, with id holding the lookup that failed; btn1
    // is checked first, so it is reported first when several are missing.
    missingId: {
      id = R.id.btn1;
      RadioButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RadioButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      RadioButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.error_msg;
      FontTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ReviewInputFitRatingBinding((ConstraintLayout) rootView, btn1, btn2, btn3,
          errorMsg, label);
    }
    // The numeric id becomes its package:type/entry resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
