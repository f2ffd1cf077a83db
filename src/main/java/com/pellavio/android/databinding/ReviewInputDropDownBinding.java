/*
 * Binds the review_input_drop_down layout, whose root is a ConstraintLayout, to typed references
 * for an error text view and a Spinner. Inflating goes through bind. bind finds both children by
 * id, or throws with the first missing id's name, so a built holder never has a null view.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewInputDropDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView errorMsg;

  @NonNull
  public final Spinner spinner;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private ReviewInputDropDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView errorMsg, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInputDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent only supplies layout
    // params, and is added to below when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.review_input_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputDropDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run error_msg first, then spinner, so if both are absent the error_msg id is the one
    // reported.
    missingId: {
      id = R.id.error_msg;
      FontTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ReviewInputDropDownBinding((ConstraintLayout) rootView, errorMsg, spinner);
    }
    // The id is turned into its resource name so the message reads as a layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
