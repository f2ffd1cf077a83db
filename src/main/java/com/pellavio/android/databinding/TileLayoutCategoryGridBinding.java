/*
 * Binds the tile_layout_category_grid layout: a ConstraintLayout root with one required
 * RecyclerView under the id image_grid. inflate builds the tree and then defers to bind, which
 * returns the binding or throws, naming image_grid when it is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class TileLayoutCategoryGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageGrid;

  private TileLayoutCategoryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageGrid) {
    this.rootView = rootView;
    this.imageGrid = imageGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root is what reaches bind; parent only lends
   * layout params, and attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static TileLayoutCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_layout_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutCategoryGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null here is the only path to the throw, so the error message always names image_grid.
      RecyclerView imageGrid = ViewBindings.findChildViewById(rootView, R.id.image_grid);
      if (imageGrid == null) {
        id = R.id.image_grid;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TileLayoutCategoryGridBinding((ConstraintLayout) rootView, imageGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
