/*
 * Gives typed access to the views of the review_option_bottom_sheet_selector_layout layout, whose
 * root is a LinearLayout holding a title, a close button, a header and a list. Both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind looks up
 * each required child by ID and either builds the binding or throws, naming the first ID it could
 * not find. The root is held twice: privately as rootView for getRoot, and publicly as
 * pdpBottomSheetSelectorLayout.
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

public final class ReviewOptionBottomSheetSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root by cast instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout pdpBottomSheetSelectorLayout;

  @NonNull
  public final FontTextView reviewOptionBottomPickerTitle;

  @NonNull
  public final ImageView reviewOptionBottomSheetCloseBtn;

  @NonNull
  public final ConstraintLayout reviewOptionBottomSheetHeader;

  @NonNull
  public final RecyclerView reviewOptionBottomSheetList;

  private ReviewOptionBottomSheetSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pdpBottomSheetSelectorLayout,
      @NonNull FontTextView reviewOptionBottomPickerTitle,
      @NonNull ImageView reviewOptionBottomSheetCloseBtn,
      @NonNull ConstraintLayout reviewOptionBottomSheetHeader,
      @NonNull RecyclerView reviewOptionBottomSheetList) {
    this.rootView = rootView;
    this.pdpBottomSheetSelectorLayout = pdpBottomSheetSelectorLayout;
    this.reviewOptionBottomPickerTitle = reviewOptionBottomPickerTitle;
    this.reviewOptionBottomSheetCloseBtn = reviewOptionBottomSheetCloseBtn;
    this.reviewOptionBottomSheetHeader = reviewOptionBottomSheetHeader;
    this.reviewOptionBottomSheetList = reviewOptionBottomSheetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewOptionBottomSheetSelectorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent, and attachToParent
    // must stay false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewOptionBottomSheetSelectorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here. The parent is still passed so the root's layout params are
    // built for it, and attaching happens below.
    View root = inflater.inflate(R.layout.review_option_bottom_sheet_selector_layout, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewOptionBottomSheetSelectorLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that was absent.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // rather than the missing-ID error.
      LinearLayout pdpBottomSheetSelectorLayout = (LinearLayout) rootView;

      id = R.id.review_option_bottom_picker_title;
      FontTextView reviewOptionBottomPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewOptionBottomPickerTitle == null) {
        break missingId;
      }

      id = R.id.review_option_bottom_sheet_close_btn;
      ImageView reviewOptionBottomSheetCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewOptionBottomSheetCloseBtn == null) {
        break missingId;
      }

      id = R.id.review_option_bottom_sheet_header;
      ConstraintLayout reviewOptionBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewOptionBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.review_option_bottom_sheet_list;
      RecyclerView reviewOptionBottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (reviewOptionBottomSheetList == null) {
        break missingId;
      }

      return new ReviewOptionBottomSheetSelectorLayoutBinding((LinearLayout) rootView,
          pdpBottomSheetSelectorLayout, reviewOptionBottomPickerTitle,
          reviewOptionBottomSheetCloseBtn, reviewOptionBottomSheetHeader,
          reviewOptionBottomSheetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
