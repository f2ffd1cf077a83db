/*
 * Wraps the item_secondary_slice_option layout in a binding with one typed field. The layout is a
 * LinearLayout root with one required option_label text view. inflate creates the tree, and bind
 * checks that the label exists before constructing the binding.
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

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemSecondarySliceOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView optionLabel;

  private ItemSecondarySliceOptionBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView optionLabel) {
    this.rootView = rootView;
    this.optionLabel = optionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondarySliceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondarySliceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for parent.
    // Attaching happens only when asked, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_secondary_slice_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondarySliceOptionBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only be R.id.option_label when the break is taken, so the
    // exception always names that view.
    missingId: {
      id = R.id.option_label;
      FontTextView optionLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout, even when
      // the label was found.
      return new ItemSecondarySliceOptionBinding((LinearLayout) rootView, optionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
