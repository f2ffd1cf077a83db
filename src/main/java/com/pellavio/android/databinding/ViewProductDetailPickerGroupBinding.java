/*
 * Binds the view_product_detail_picker_group layout, a LinearLayout root that also serves as
 * pickerContainer, plus one FontTextView title. inflate inflates the layout and passes its root to
 * bind. bind checks only the title by ID and throws a NullPointerException naming it if it is
 * absent; otherwise it builds the binding with the root in two fields.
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

public final class ViewProductDetailPickerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView groupTitle;

  @NonNull
  public final LinearLayout pickerContainer;

  private ViewProductDetailPickerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView groupTitle, @NonNull LinearLayout pickerContainer) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.pickerContainer = pickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailPickerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailPickerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the layout root as the return value; attaching, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.view_product_detail_picker_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailPickerGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The title is the only lookup, so any failure reports R.id.groupTitle.
    missingId: {
      id = R.id.groupTitle;
      FontTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so it cannot be missing.
      // pickerContainer and getRoot refer to the same LinearLayout, and a ClassCastException
      // follows if the root is some other type.
      LinearLayout pickerContainer = (LinearLayout) rootView;

      return new ViewProductDetailPickerGroupBinding((LinearLayout) rootView, groupTitle,
          pickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
