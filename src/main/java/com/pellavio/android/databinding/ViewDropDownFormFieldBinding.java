/*
 * Binds a layout whose root is itself the drop-down text field, so the binding needs no child
 * lookups and cannot fail on a missing ID. rootView and dropDownTextView hold the same object.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.pellavio.android.R;

public final class ViewDropDownFormFieldBinding implements ViewBinding {
  @NonNull
  private final MaterialAutoCompleteTextView rootView;

  @NonNull
  public final MaterialAutoCompleteTextView dropDownTextView;

  private ViewDropDownFormFieldBinding(@NonNull MaterialAutoCompleteTextView rootView,
      @NonNull MaterialAutoCompleteTextView dropDownTextView) {
    // bind passes the same instance for both parameters, so getRoot and dropDownTextView return
    // one view.
    this.rootView = rootView;
    this.dropDownTextView = dropDownTextView;
  }

  @Override
  @NonNull
  public MaterialAutoCompleteTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropDownFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropDownFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_drop_down_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropDownFormFieldBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null view is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MaterialAutoCompleteTextView.
    MaterialAutoCompleteTextView rootView1 = (MaterialAutoCompleteTextView) rootView;

    return new ViewDropDownFormFieldBinding((MaterialAutoCompleteTextView) rootView, rootView1);
  }
}
