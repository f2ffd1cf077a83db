/*
 * Gives typed access to the review_input_select_buttons layout: an error text, a label, a
 * RadioGroup of options and the HorizontalScrollView around it, under a ConstraintLayout root. The
 * inflate overloads create the tree and hand its root to bind. bind resolves the four children in
 * a fixed order and throws at the first one that is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewInputSelectButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView errorMsg;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final RadioGroup radioGroupOptions;

  @NonNull
  public final HorizontalScrollView radioGroupScroll;

  /**
   * Reachable only through bind, so the non-null annotations on these fields hold for every
   * instance.
   */
  private ReviewInputSelectButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView errorMsg, @NonNull FontTextView label,
      @NonNull RadioGroup radioGroupOptions, @NonNull HorizontalScrollView radioGroupScroll) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.label = label;
    this.radioGroupOptions = radioGroupOptions;
    this.radioGroupScroll = radioGroupScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInputSelectButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputSelectButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the call returns the layout root and not the parent.
    // It is then added by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.review_input_select_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputSelectButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order error_msg, label, radio_group_options, radio_group_scroll. If
    // error_msg and label exist but the RadioGroup is missing, id still equals
    // R.id.radio_group_options when the block is left, and that name goes into the exception.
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

      id = R.id.radio_group_options;
      RadioGroup radioGroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptions == null) {
        break missingId;
      }

      id = R.id.radio_group_scroll;
      HorizontalScrollView radioGroupScroll = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupScroll == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The root itself is cast rather
      // than searched for.
      return new ReviewInputSelectButtonsBinding((ConstraintLayout) rootView, errorMsg, label,
          radioGroupOptions, radioGroupScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
