/*
 * Binds R.layout.review_input_check, a ConstraintLayout root holding three FontTextViews and a
 * SwitchMaterial. inflate creates the views and passes the root to bind, which looks up error_msg,
 * label, learn_more and toggle in that order. It builds the binding only when all four exist, and
 * otherwise throws a NullPointerException that names the first one absent. The binding holds
 * references only and sets no text, state or listeners.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewInputCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView errorMsg;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView learnMore;

  /**
   * The switch's checked state is kept in the view; this binding stores only the reference.
   */
  @NonNull
  public final SwitchMaterial toggle;

  private ReviewInputCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView errorMsg, @NonNull FontTextView label, @NonNull FontTextView learnMore,
      @NonNull SwitchMaterial toggle) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.label = label;
    this.learnMore = learnMore;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInputCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent. The root is then attached by hand below.
    View root = inflater.inflate(R.layout.review_input_check, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputCheckBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out with id left at that lookup. For example, if label and toggle
    // are both absent, the message names label, because it is looked up second and the search
    // stops there.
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

      id = R.id.learn_more;
      FontTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.toggle;
      // The generic lookup casts to SwitchMaterial, so a view of another class under R.id.toggle
      // throws ClassCastException instead of the missing-view exception.
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ReviewInputCheckBinding((ConstraintLayout) rootView, errorMsg, label, learnMore,
          toggle);
    }
    // getResourceName maps the failing numeric id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
