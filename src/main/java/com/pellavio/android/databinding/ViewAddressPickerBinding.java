/*
 * Binds the address picker layout, holding a LinearLayout root, a RelativeLayout add-address
 * button, its FontTextView label and a LinearLayout container. inflate builds the tree and
 * delegates to bind, which finds the three children in that order and throws on the first one
 * missing. The container is a separate child found by id and is distinct from the root.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addAddressButton;

  @NonNull
  public final FontTextView addAddressLabel;

  @NonNull
  public final LinearLayout container;

  private ViewAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addAddressButton, @NonNull FontTextView addAddressLabel,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addAddressLabel = addAddressLabel;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take parent-based layout params; the
    // attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place for the
    // message.
    missingId: {
      id = R.id.addAddressButton;
      RelativeLayout addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.addAddressLabel;
      FontTextView addAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLabel == null) {
        break missingId;
      }

      // This id is searched for among the root's children, so the result is a separate view rather
      // than the root.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Built only after all three lookups return non-null; a non-LinearLayout root throws
      // ClassCastException.
      return new ViewAddressPickerBinding((LinearLayout) rootView, addAddressButton, addAddressLabel,
          container);
    }
    // Names the earliest missing view in lookup order in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
