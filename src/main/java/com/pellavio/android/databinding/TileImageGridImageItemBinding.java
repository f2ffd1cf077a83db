/*
 * Binds the tile_image_grid_image_item layout: a ConstraintLayout root with a single required
 * TileImageView child under the id image. inflate builds the layout and then defers to bind, which
 * returns the binding or throws when the child is missing.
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
import com.telvalor.android.catalog.tiles.customviews.TileImageView;

public final class TileImageGridImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileImageView image;

  private TileImageGridImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileImageGridImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params, because inflation does not attach; attaching
   * happens through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static TileImageGridImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_image_grid_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileImageGridImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, a null lookup here is the only way to reach the throw, and
      // the message then names the image id.
      TileImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TileImageGridImageItemBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
