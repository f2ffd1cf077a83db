/*
 * Binds the address dropdown field layout, holding a LinearLayout root, a TextInputLayout and a
 * FontEditTextView. inflate builds the tree from its resource and delegates to bind, which finds
 * both children by id. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has both fields non-null.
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

public final class ViewAddressFieldDropdownBinding implements ViewBinding {
  /**
   * Unlike the tile bindings, the root here is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditTextView editTextField;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  private ViewAddressFieldDropdownBinding(@NonNull LinearLayout rootView,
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
  public static ViewAddressFieldDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressFieldDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only layout params during inflation; attachToParent triggers a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_address_field_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressFieldDropdownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // editTextField is checked before editTextInputLayout, so it is reported first when both are
    // missing.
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewAddressFieldDropdownBinding((LinearLayout) rootView, editTextField,
          editTextInputLayout);
    }
    // The NullPointerException message carries the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
