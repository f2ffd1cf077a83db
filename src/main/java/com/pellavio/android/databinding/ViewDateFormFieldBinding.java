/*
 * Binds a layout whose root view is itself the date text field, so there are no child lookups and
 * nothing can be reported as missing. The root and dateEditText refer to the same object.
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

public final class ViewDateFormFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputEditText rootView;

  @NonNull
  public final TextInputEditText dateEditText;

  private ViewDateFormFieldBinding(@NonNull TextInputEditText rootView,
      @NonNull TextInputEditText dateEditText) {
    // Both fields receive the same instance from bind, so changes through either are seen through
    // the other.
    this.rootView = rootView;
    this.dateEditText = dateEditText;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_date_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateFormFieldBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null argument is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextInputEditText.
    TextInputEditText rootView1 = (TextInputEditText) rootView;

    return new ViewDateFormFieldBinding((TextInputEditText) rootView, rootView1);
  }
}
