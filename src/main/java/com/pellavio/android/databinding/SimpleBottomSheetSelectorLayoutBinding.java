/*
 * Gives typed access to the simple_bottom_sheet_selector_layout layout, a LinearLayout root with a
 * title, a close button, a ConstraintLayout header and a RecyclerView list. Both inflate overloads
 * build the tree and pass its root to bind, which looks up the four children by ID and throws
 * naming the first one absent. The root appears twice: as the private rootView behind getRoot, and
 * as the public pdpBottomSheetSelectorLayout.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class SimpleBottomSheetSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView bottomPickerTitle;

  @NonNull
  public final ImageView bottomSheetCloseBtn;

  @NonNull
  public final ConstraintLayout bottomSheetHeader;

  @NonNull
  public final RecyclerView bottomSheetList;

  /**
   * Refers to the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout pdpBottomSheetSelectorLayout;

  private SimpleBottomSheetSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bottomPickerTitle, @NonNull ImageView bottomSheetCloseBtn,
      @NonNull ConstraintLayout bottomSheetHeader, @NonNull RecyclerView bottomSheetList,
      @NonNull LinearLayout pdpBottomSheetSelectorLayout) {
    this.rootView = rootView;
    this.bottomPickerTitle = bottomPickerTitle;
    this.bottomSheetCloseBtn = bottomSheetCloseBtn;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetList = bottomSheetList;
    this.pdpBottomSheetSelectorLayout = pdpBottomSheetSelectorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleBottomSheetSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleBottomSheetSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_bottom_sheet_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleBottomSheetSelectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run title, close button, header, list, and the first null one is reported. For
      // example, a layout lacking both header and list names bottom_sheet_header.
      id = R.id.bottom_picker_title;
      FontTextView bottomPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomPickerTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close_btn;
      ImageView bottomSheetCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCloseBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header;
      ConstraintLayout bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_list;
      RecyclerView bottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetList == null) {
        break missingId;
      }

      // Cast only after all four lookups, so a missing child is reported before a root of the
      // wrong type is.
      LinearLayout pdpBottomSheetSelectorLayout = (LinearLayout) rootView;

      return new SimpleBottomSheetSelectorLayoutBinding((LinearLayout) rootView, bottomPickerTitle,
          bottomSheetCloseBtn, bottomSheetHeader, bottomSheetList, pdpBottomSheetSelectorLayout);
    }
    // id still holds the failing lookup's ID, and getResourceName turns it into the readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
