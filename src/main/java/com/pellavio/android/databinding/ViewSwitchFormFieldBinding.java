/*
 * Binds the switch form field layout into a parent supplied by the caller. inflate adds the
 * layout's views into parent, then bind finds the label and switch somewhere below that parent.
 * The binding's root is therefore the parent, typed as a plain View. bind needs a view whose
 * descendants include both IDs.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewSwitchFormFieldBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the caller's parent rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView switchLabel;

  @NonNull
  public final SwitchMaterial switchToggle;

  private ViewSwitchFormFieldBinding(@NonNull View rootView, @NonNull FontTextView switchLabel,
      @NonNull SwitchMaterial switchToggle) {
    this.rootView = rootView;
    this.switchLabel = switchLabel;
    this.switchToggle = switchToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the layout to it, so no
    // addView step follows; bind then searches parent.
    inflater.inflate(R.layout.view_switch_form_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSwitchFormFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // switchLabel is looked up first, so its ID is the one reported when both views are missing.
    missingId: {
      id = R.id.switchLabel;
      FontTextView switchLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchLabel == null) {
        break missingId;
      }

      id = R.id.switchToggle;
      SwitchMaterial switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      // No cast is applied here, so any View holding both children is accepted as the root.
      return new ViewSwitchFormFieldBinding(rootView, switchLabel, switchToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
