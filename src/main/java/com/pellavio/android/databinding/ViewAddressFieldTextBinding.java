/*
 * Binds the plain-text address field layout, holding a LinearLayout root, a TextInputLayout and a
 * FontEditTextView. It looks up the same two ids as ViewAddressFieldDropdownBinding but inflates
 * its own layout resource. bind finds both children and throws on the first missing id, so callers
 * never see a null field.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontEditTextView;

public final class ViewAddressFieldTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditTextView editTextField;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  private ViewAddressFieldTextBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditTextView editTextField, @NonNull TextInputLayout editTextInputLayout) {
    this.rootView = rootView;
    this.editTextField = editTextField;
    this.editTextInputLayout = editTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; when attachToParent is true, the root is
    // added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.view_address_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressFieldTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // A break from any lookup skips construction and reaches the throw with id set to the failed
    // lookup.
    missingId: {
      id = R.id.editTextField;
      FontEditTextView editTextField = ViewBindings.findChildViewById(rootView, id);
      if (editTextField == null) {
        break missingId;
      }

      id = R.id.editTextInputLayout;
      TextInputLayout editTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputLayout == null) {
        break missingId;
      }

      // The constructor runs only after both lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ViewAddressFieldTextBinding((LinearLayout) rootView, editTextField,
          editTextInputLayout);
    }
    // Turns the failed int id into a readable resource name, such as editTextInputLayout, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
