/*
 * Gives typed access to the product search screen. It covers the root ConstraintLayout, a row with
 * the search text field and its input layout, barcode and image search buttons, a cancel text
 * view, a visual-search section with its divider, and a suggestions RecyclerView. inflate builds
 * the view tree and delegates to bind, which checks nine children in declaration order and stops
 * at the first one missing. The root is taken by cast rather than by lookup, and it is stored
 * twice: as the private rootView and as the public productSearchLayout.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton barcodeScannerButton;

  @NonNull
  public final FontTextView cancelButton;

  @NonNull
  public final MaterialButton imageSearchButton;

  @NonNull
  public final ConstraintLayout layoutVisualSearch;

  /**
   * Declared as plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View layoutVisualSearchDivider;

  /**
   * Same object as rootView; it is set from the cast in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout productSearchLayout;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final LinearLayout searchInputRow;

  @NonNull
  public final RecyclerView suggestionsRecycler;

  private FragmentProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton barcodeScannerButton, @NonNull FontTextView cancelButton,
      @NonNull MaterialButton imageSearchButton, @NonNull ConstraintLayout layoutVisualSearch,
      @NonNull View layoutVisualSearchDivider, @NonNull ConstraintLayout productSearchLayout,
      @NonNull TextInputEditText searchEditText, @NonNull TextInputLayout searchInputLayout,
      @NonNull LinearLayout searchInputRow, @NonNull RecyclerView suggestionsRecycler) {
    this.rootView = rootView;
    this.barcodeScannerButton = barcodeScannerButton;
    this.cancelButton = cancelButton;
    this.imageSearchButton = imageSearchButton;
    this.layoutVisualSearch = layoutVisualSearch;
    this.layoutVisualSearchDivider = layoutVisualSearchDivider;
    this.productSearchLayout = productSearchLayout;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
    this.searchInputRow = searchInputRow;
    this.suggestionsRecycler = suggestionsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // false keeps the root unattached until the addView below.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the root's descendants and would not return the root itself,
    // so the root is taken by cast; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout productSearchLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing. For
      // example, if both cancelButton and suggestionsRecycler are absent, the message names
      // cancelButton.
      id = R.id.barcode_scanner_button;
      // findChildViewById is generic, so the declared variable type fixes the class expected under
      // each id. A view of another class found under that id fails with ClassCastException at the
      // assignment rather than with the missing-view error.
      MaterialButton barcodeScannerButton = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      FontTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.image_search_button;
      MaterialButton imageSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchButton == null) {
        break missingId;
      }

      id = R.id.layout_visual_search;
      ConstraintLayout layoutVisualSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisualSearch == null) {
        break missingId;
      }

      id = R.id.layout_visual_search_divider;
      View layoutVisualSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisualSearchDivider == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.search_input_row;
      LinearLayout searchInputRow = ViewBindings.findChildViewById(rootView, id);
      if (searchInputRow == null) {
        break missingId;
      }

      id = R.id.suggestionsRecycler;
      RecyclerView suggestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecycler == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as productSearchLayout, to fill both
      // fields.
      return new FragmentProductSearchBinding((ConstraintLayout) rootView, barcodeScannerButton,
          cancelButton, imageSearchButton, layoutVisualSearch, layoutVisualSearchDivider,
          productSearchLayout, searchEditText, searchInputLayout, searchInputRow, suggestionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
