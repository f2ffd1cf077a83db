/*
 * Binds the item_categories_vertical_tab layout, a RelativeLayout root holding five required
 * children, to public final fields. Two of the children are plain Views, and one is a nested
 * RelativeLayout. inflate produces the view, and bind then resolves each child in a fixed order,
 * throwing a NullPointerException for the first id it cannot find. The private constructor runs
 * only after all five lookups succeed, so no field is ever null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemCategoriesVerticalTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView categoryCount;

  @NonNull
  public final FontTextView categoryTitle;

  /**
   * Held as a plain View, so callers get no type-specific API for this child.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View menuSelected;

  /**
   * A RelativeLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout textContainer;

  private ItemCategoriesVerticalTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView categoryCount, @NonNull FontTextView categoryTitle,
      @NonNull View divider, @NonNull View menuSelected, @NonNull RelativeLayout textContainer) {
    this.rootView = rootView;
    this.categoryCount = categoryCount;
    this.categoryTitle = categoryTitle;
    this.divider = divider;
    this.menuSelected = menuSelected;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesVerticalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesVerticalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then optionally adds the root to parent. attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.item_categories_vertical_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesVerticalTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run as categoryCount, categoryTitle, divider, menuSelected, textContainer. If only
    // divider and textContainer are missing, id still holds R.id.divider at the break, so only
    // divider is reported.
    missingId: {
      id = R.id.categoryCount;
      FontTextView categoryCount = ViewBindings.findChildViewById(rootView, id);
      if (categoryCount == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      FontTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and menuSelected are only checked for presence, so any view type with these ids
      // satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menuSelected;
      View menuSelected = ViewBindings.findChildViewById(rootView, id);
      if (menuSelected == null) {
        break missingId;
      }

      id = R.id.textContainer;
      RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens after every child was found, so a wrong root type
      // throws ClassCastException rather than the missing-view exception.
      return new ItemCategoriesVerticalTabBinding((RelativeLayout) rootView, categoryCount,
          categoryTitle, divider, menuSelected, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
