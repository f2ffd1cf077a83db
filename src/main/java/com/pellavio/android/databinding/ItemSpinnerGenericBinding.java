/*
 * Binds R.layout.item_spinner_generic, whose single view is the root, and exposes it both as
 * getRoot and as text1. inflate builds the tree and bind wraps it directly, with no id lookup.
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

public final class ItemSpinnerGenericBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text1;

  private ItemSpinnerGenericBinding(@NonNull FontTextView rootView, @NonNull FontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters. Attaching is a separate step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerGenericBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path for null input, since no id lookup exists that
    // would otherwise reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this one view. The cast throws a ClassCastException if the root is not a
    // FontTextView.
    FontTextView text1 = (FontTextView) rootView;
    return new ItemSpinnerGenericBinding((FontTextView) rootView, text1);
  }
}
