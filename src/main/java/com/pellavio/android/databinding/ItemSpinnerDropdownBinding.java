/*
 * Binds R.layout.item_spinner_dropdown, whose root is the only view, and exposes it both as
 * getRoot and as text1. inflate builds the tree, and bind wraps it without any id lookup.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text1;

  private ItemSpinnerDropdownBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass both casts and produce a binding holding
    // null, because no lookup happens here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object. The cast throws a ClassCastException if the inflated
    // root is not a FontTextView.
    FontTextView text1 = (FontTextView) rootView;
    return new ItemSpinnerDropdownBinding((FontTextView) rootView, text1);
  }
}
