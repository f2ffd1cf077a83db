/*
 * Binds a layout whose root is itself a TextInputEditText: inflate builds it, and bind wraps that
 * one view without searching for any children.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pellavio.android.R;

public final class ViewSingleLineFormFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputEditText rootView;

  /**
   * The same object as rootView, exposed under the edit text's own name.
   */
  @NonNull
  public final TextInputEditText singleLineEditText;

  private ViewSingleLineFormFieldBinding(@NonNull TextInputEditText rootView,
      @NonNull TextInputEditText singleLineEditText) {
    this.rootView = rootView;
    this.singleLineEditText = singleLineEditText;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleLineFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleLineFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_single_line_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleLineFormFieldBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the casts below
    // and the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    TextInputEditText singleLineEditText = (TextInputEditText) rootView;

    return new ViewSingleLineFormFieldBinding((TextInputEditText) rootView, singleLineEditText);
  }
}
