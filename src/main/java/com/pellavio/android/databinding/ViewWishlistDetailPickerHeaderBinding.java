/*
 * Binds the wishlist detail picker header, keeping its add-new-list and close images and its
 * select text under a ConstraintLayout root. inflate builds the tree from
 * R.layout.view_wishlist_detail_picker_header and passes the root to bind. bind checks three views
 * in a fixed order and reports only the first one missing. The finished binding holds every
 * reference in a final field and cannot be changed.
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

public final class ViewWishlistDetailPickerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the ID add_new_list, whose name differs in style from the other two IDs this binding
   * looks up.
   */
  @NonNull
  public final ImageView addNewList;

  @NonNull
  public final ImageView headerClose;

  @NonNull
  public final FontTextView pickerSelectText;

  private ViewWishlistDetailPickerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addNewList, @NonNull ImageView headerClose,
      @NonNull FontTextView pickerSelectText) {
    this.rootView = rootView;
    this.addNewList = addNewList;
    this.headerClose = headerClose;
    this.pickerSelectText = pickerSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishlistDetailPickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishlistDetailPickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while the root stays detached; attaching by addView happens
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wishlist_detail_picker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishlistDetailPickerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The order is add_new_list, headerClose, pickerSelectText. If, for example, headerClose and
    // pickerSelectText are both missing, the break happens at headerClose and only that ID is
    // reported.
    missingId: {
      id = R.id.add_new_list;
      ImageView addNewList = ViewBindings.findChildViewById(rootView, id);
      if (addNewList == null) {
        break missingId;
      }

      id = R.id.headerClose;
      ImageView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.pickerSelectText;
      FontTextView pickerSelectText = ViewBindings.findChildViewById(rootView, id);
      if (pickerSelectText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups have succeeded.
      return new ViewWishlistDetailPickerHeaderBinding((ConstraintLayout) rootView, addNewList,
          headerClose, pickerSelectText);
    }
    // id holds whichever of the three IDs failed, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
