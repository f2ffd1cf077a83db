/*
 * Binds the tile_layout_image layout into an object with its ConstraintLayout root, a
 * TileImageView and a FontTextView title. bind looks up the two children by id. The root itself
 * also fills tileLayoutImageRoot without any lookup, so that field and getRoot return the same
 * view.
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
import com.telvalor.android.view.widget.FontTextView;

/**
 * Class for generating TileLayoutImageBinding
 */
public final class TileLayoutImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileImageView image;

  /**
   * Always the same object as rootView, set from the root in bind rather than found among the
   * children.
   */
  @NonNull
  public final ConstraintLayout tileLayoutImageRoot;

  @NonNull
  public final FontTextView title;

  private TileLayoutImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileImageView image, @NonNull ConstraintLayout tileLayoutImageRoot,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.tileLayoutImageRoot = tileLayoutImageRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is checked first; if it is absent, the method throws naming image without looking
      // for title.
      id = R.id.image;
      TileImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast runs before the title lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when title is also missing.
      ConstraintLayout tileLayoutImageRoot = (ConstraintLayout) rootView;

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TileLayoutImageBinding((ConstraintLayout) rootView, image, tileLayoutImageRoot,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
