/*
 * Gives typed access to the views of the pdp_bottom_sheet_selector_layout layout: two FontTextView
 * children, an ImageView, a ConstraintLayout, a RecyclerView and the LinearLayout root. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up five children
 * by id in field order and returns a binding when all are present, or throws naming the first id
 * it could not find. Fields are final and set once by the private constructor.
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

public final class PdpBottomSheetSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView bottomPickerLinkTxt;

  @NonNull
  public final FontTextView bottomPickerTitle;

  @NonNull
  public final ImageView bottomSheetCloseBtn;

  @NonNull
  public final ConstraintLayout pdpBottomSheetHeader;

  @NonNull
  public final RecyclerView pdpBottomSheetList;

  @NonNull
  public final LinearLayout pdpBottomSheetSelectorLayout;

  private PdpBottomSheetSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bottomPickerLinkTxt, @NonNull FontTextView bottomPickerTitle,
      @NonNull ImageView bottomSheetCloseBtn, @NonNull ConstraintLayout pdpBottomSheetHeader,
      @NonNull RecyclerView pdpBottomSheetList, @NonNull LinearLayout pdpBottomSheetSelectorLayout) {
    this.rootView = rootView;
    this.bottomPickerLinkTxt = bottomPickerLinkTxt;
    this.bottomPickerTitle = bottomPickerTitle;
    this.bottomSheetCloseBtn = bottomSheetCloseBtn;
    this.pdpBottomSheetHeader = pdpBottomSheetHeader;
    this.pdpBottomSheetList = pdpBottomSheetList;
    this.pdpBottomSheetSelectorLayout = pdpBottomSheetSelectorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpBottomSheetSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpBottomSheetSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind expects.
    // Attaching is done next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_bottom_sheet_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpBottomSheetSelectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup. If the first
    // three views are found but pdp_bottom_sheet_header is not, the message names
    // pdp_bottom_sheet_header.
    missingId: {
      id = R.id.bottom_picker_link_txt;
      FontTextView bottomPickerLinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomPickerLinkTxt == null) {
        break missingId;
      }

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

      id = R.id.pdp_bottom_sheet_header;
      ConstraintLayout pdpBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (pdpBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.pdp_bottom_sheet_list;
      RecyclerView pdpBottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (pdpBottomSheetList == null) {
        break missingId;
      }

      // The root itself serves as pdpBottomSheetSelectorLayout, so it is not looked up. This field
      // and getRoot return the same object.
      LinearLayout pdpBottomSheetSelectorLayout = (LinearLayout) rootView;

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PdpBottomSheetSelectorLayoutBinding((LinearLayout) rootView, bottomPickerLinkTxt,
          bottomPickerTitle, bottomSheetCloseBtn, pdpBottomSheetHeader, pdpBottomSheetList,
          pdpBottomSheetSelectorLayout);
    }
    // getResourceName turns the failed integer id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
