/*
 * Binds the tile_layout_product_list layout, a ConstraintLayout root wrapping a single
 * RecTrayWidget, into an object exposing both; inflate creates the tree and bind requires the
 * rec_tray_widget child before building it.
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
import com.telvalor.android.view.widget.RecTrayWidget;

/**
 * Class for generating TileLayoutProductListBinding
 */
public final class TileLayoutProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed, since bind throws before construction when this child is missing.
   */
  @NonNull
  public final RecTrayWidget recTrayWidget;

  private TileLayoutProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecTrayWidget recTrayWidget) {
    this.rootView = rootView;
    this.recTrayWidget = recTrayWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_layout_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutProductListBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so any break from this block reports rec_tray_widget.
    missingId: {
      id = R.id.rec_tray_widget;
      RecTrayWidget recTrayWidget = ViewBindings.findChildViewById(rootView, id);
      if (recTrayWidget == null) {
        break missingId;
      }

      return new TileLayoutProductListBinding((ConstraintLayout) rootView, recTrayWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
