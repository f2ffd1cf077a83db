/*
 * Gives typed access to the review_input_text_area layout: a Material TextInputEditText and its
 * TextInputLayout under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind checks both ids and throws, naming the missing one, if either is absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;

public final class ReviewInputTextAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextField;

  @NonNull
  public final TextInputLayout inputLayout;

  private ReviewInputTextAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextField, @NonNull TextInputLayout inputLayout) {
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
  public static ReviewInputTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root. It is attached
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.review_input_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputTextAreaBinding bind(@NonNull View rootView) {
    int id;
    // The field is checked before its layout, so when both are missing the exception names
    // editTextField.
    missingId: {
      id = R.id.editTextField;
      TextInputEditText editTextField = ViewBindings.findChildViewById(rootView, id);
      if (editTextField == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root is used directly and cast, not looked up by id, so it must be a ConstraintLayout.
      return new ReviewInputTextAreaBinding((ConstraintLayout) rootView, editTextField, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
