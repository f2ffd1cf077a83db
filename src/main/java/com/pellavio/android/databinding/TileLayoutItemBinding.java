/*
 * Binds the tile_layout_item layout: a ConstraintLayout root with a title, a drop-down icon, a
 * divider view and a nested RecyclerView. bind looks up the four children by id in the order
 * divider, icon, list, title. It builds the object only when every one is present; otherwise it
 * throws naming the first id that was not found.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

/**
 * Class for generating TileLayoutItemBinding
 */
public final class TileLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View categoryDivider;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final RecyclerView subcategoryList;

  @NonNull
  public final FontTextView title;

  private TileLayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull View categoryDivider,
      @NonNull ImageView dropDownIcon, @NonNull RecyclerView subcategoryList,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.categoryDivider = categoryDivider;
    this.dropDownIcon = dropDownIcon;
    this.subcategoryList = subcategoryList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress. With category_divider and drop_down_icon present but
    // subcategory_list absent, the exception names subcategory_list and title is never looked for.
    missingId: {
      id = R.id.category_divider;
      View categoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryDivider == null) {
        break missingId;
      }

      id = R.id.drop_down_icon;
      ImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.subcategory_list;
      RecyclerView subcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryList == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a wrong root type only surfaces once every
      // child has been found.
      return new TileLayoutItemBinding((ConstraintLayout) rootView, categoryDivider, dropDownIcon,
          subcategoryList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
