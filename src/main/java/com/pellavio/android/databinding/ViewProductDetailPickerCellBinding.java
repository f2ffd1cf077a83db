/*
 * Binds the view_product_detail_picker_cell layout, whose ConstraintLayout root also serves as
 * pickerContainer. Two FontTextView children and an ImageView are looked up by ID, while the
 * container is taken from the root by cast. inflate inflates the layout and delegates to bind, and
 * bind throws a NullPointerException naming the first missing ID, so no field of a returned
 * binding is null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewProductDetailPickerCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView pickerBackInStockText;

  @NonNull
  public final ConstraintLayout pickerContainer;

  @NonNull
  public final FontTextView pickerName;

  @NonNull
  public final ImageView pickerSelected;

  private ViewProductDetailPickerCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView pickerBackInStockText, @NonNull ConstraintLayout pickerContainer,
      @NonNull FontTextView pickerName, @NonNull ImageView pickerSelected) {
    this.rootView = rootView;
    this.pickerBackInStockText = pickerBackInStockText;
    this.pickerContainer = pickerContainer;
    this.pickerName = pickerName;
    this.pickerSelected = pickerSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailPickerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_product_detail_picker_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailPickerCellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The back-in-stock text is checked first. If it and pickerName are both missing, only
    // pickerBackInStockText is named in the exception.
    missingId: {
      id = R.id.pickerBackInStockText;
      FontTextView pickerBackInStockText = ViewBindings.findChildViewById(rootView, id);
      if (pickerBackInStockText == null) {
        break missingId;
      }

      // pickerContainer is the root view itself rather than a child found by ID, so it needs no
      // null check. getRoot and pickerContainer therefore return the same ConstraintLayout object.
      ConstraintLayout pickerContainer = (ConstraintLayout) rootView;

      id = R.id.pickerName;
      FontTextView pickerName = ViewBindings.findChildViewById(rootView, id);
      if (pickerName == null) {
        break missingId;
      }

      id = R.id.pickerSelected;
      ImageView pickerSelected = ViewBindings.findChildViewById(rootView, id);
      if (pickerSelected == null) {
        break missingId;
      }

      return new ViewProductDetailPickerCellBinding((ConstraintLayout) rootView,
          pickerBackInStockText, pickerContainer, pickerName, pickerSelected);
    }
    // The ID left in id by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
