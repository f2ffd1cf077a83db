/*
 * Binds the review_input_yes_no layout to typed references for its root ConstraintLayout, two text
 * views and two RadioButtons. Both inflate overloads lead to bind. bind looks up all four children
 * by id and returns a holder only when each one exists. Otherwise it throws with the name of the
 * first missing id.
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

public final class ReviewInputYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView errorMsg;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final RadioButton noBtn;

  @NonNull
  public final RadioButton yesBtn;

  /**
   * noBtn and yesBtn share a type, as do errorMsg and label, so the argument order here and in
   * bind must match; a swapped pair would compile.
   */
  private ReviewInputYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView errorMsg, @NonNull FontTextView label, @NonNull RadioButton noBtn,
      @NonNull RadioButton yesBtn) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.label = label;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInputYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.review_input_yes_no, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputYesNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order error_msg, label, no_btn, yes_btn; a break leaves id at the failing
    // one, so only the first missing view is named.
    missingId: {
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

      id = R.id.no_btn;
      // A view with this id that is not a RadioButton throws ClassCastException here instead of
      // taking the missing-id path.
      RadioButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      RadioButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ReviewInputYesNoBinding((ConstraintLayout) rootView, errorMsg, label, noBtn,
          yesBtn);
    }
    // The message carries the full resource name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
