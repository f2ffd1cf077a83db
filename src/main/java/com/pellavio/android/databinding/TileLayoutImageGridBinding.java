/*
 * Binds the tile_layout_image_grid layout, a FrameLayout root with a single RecyclerView, into an
 * object holding both; every path through inflate ends in bind, which requires the image_grid
 * child.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

/**
 * Class for generating TileLayoutImageGridBinding
 */
public final class TileLayoutImageGridBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind, which fails with ClassCastException for any
   * other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView imageGrid;

  private TileLayoutImageGridBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView imageGrid) {
    this.rootView = rootView;
    this.imageGrid = imageGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater build the root's layout params
    // from the parent without attaching it yet.
    View root = inflater.inflate(R.layout.tile_layout_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutImageGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_grid;
      RecyclerView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      return new TileLayoutImageGridBinding((FrameLayout) rootView, imageGrid);
    }
    // Reached only when image_grid is not found under the root; the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
