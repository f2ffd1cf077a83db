/*
 * Gives typed access to the review_input_text layout: a FontEditTextView and a Material
 * TextInputLayout under a ConstraintLayout root. It uses the same ids as the text-area binding,
 * but here the field is typed as FontEditTextView. bind returns a binding only when both children
 * are found.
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

import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontEditTextView;

public final class ReviewInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontEditTextView editTextField;

  @NonNull
  public final TextInputLayout inputLayout;

  private ReviewInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditTextView editTextField, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editTextField = editTextField;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so it returns the layout root. The optional addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.review_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputTextBinding bind(@NonNull View rootView) {
    int id;
    // editTextField is looked up before inputLayout. id holds whichever lookup failed first, and
    // getResourceName turns it into the exception message.
    missingId: {
      id = R.id.editTextField;
      FontEditTextView editTextField = ViewBindings.findChildViewById(rootView, id);
      if (editTextField == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The ClassCastException here is raised when the layout root is not a ConstraintLayout.
      return new ReviewInputTextBinding((ConstraintLayout) rootView, editTextField, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
