/*
 * Binds the tile_layout_item_sub_item layout, holding its ConstraintLayout root, a divider view
 * and a FontTextView title as final fields. bind checks the divider first and the title second,
 * and throws on the first absent one; both inflate methods end in bind.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

/**
 * Class for generating TileLayoutItemSubItemBinding
 */
public final class TileLayoutItemSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View subcategoryDivider;

  @NonNull
  public final FontTextView title;

  private TileLayoutItemSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View subcategoryDivider, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.subcategoryDivider = subcategoryDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutItemSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutItemSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. Attaching, if asked, follows as a
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tile_layout_item_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutItemSubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subcategory_divider;
      View subcategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryDivider == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TileLayoutItemSubItemBinding((ConstraintLayout) rootView, subcategoryDivider,
          title);
    }
    // getResourceName maps the stored id back to its name, for example the subcategory_divider id
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
