/*
 * Wraps the multiple-choice row layout and exposes its four required children as final fields, so
 * callers reach them without searching the tree again. Both inflate overloads end in bind, which
 * either returns a binding with every field set or throws.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemMultipleChoiceBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot. bind casts the given root to LinearLayout, so a
   * layout topped by another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView check;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView text;

  private ItemMultipleChoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button,
      @NonNull ImageView check, @NonNull View divider, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.button = button;
    this.check = check;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that, so attachToParent true with a
    // null parent throws NullPointerException there. A null parent also leaves the root without
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleChoiceBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A break skips the return and leaves id on the ID that failed. With both check and text
    // absent, check is reported because it is tried first.
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemMultipleChoiceBinding((LinearLayout) rootView, button, check, divider, text);
    }
    // getResourceName gives the package:type/entry form of the ID, for example
    // com.pellavio.android:id/check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
