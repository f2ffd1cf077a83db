/*
 * Binds the tile_image_layout layout: a ConstraintLayout root with five required children, which
 * are an overlay FrameLayout, a LinearLayout button container, an UrbnImageView and two
 * FontTextView labels. inflate produces the view tree, and bind resolves each child by id in
 * declaration order. It builds the binding only when all five are present; otherwise it throws
 * with the resource name of the first missing id. The fields are final and public, so callers read
 * and set the views directly, and no other state is kept.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UrbnImageView;

public final class TileImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageOverlay;

  @NonNull
  public final LinearLayout tileImageButtonContainer;

  @NonNull
  public final UrbnImageView tileImageImagview;

  @NonNull
  public final FontTextView tileImageLabel1;

  @NonNull
  public final FontTextView tileImageLabel2;

  /**
   * Private; it is reached only from bind, after every argument has passed its null check.
   */
  private TileImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageOverlay, @NonNull LinearLayout tileImageButtonContainer,
      @NonNull UrbnImageView tileImageImagview, @NonNull FontTextView tileImageLabel1,
      @NonNull FontTextView tileImageLabel2) {
    this.rootView = rootView;
    this.imageOverlay = imageOverlay;
    this.tileImageButtonContainer = tileImageButtonContainer;
    this.tileImageImagview = tileImageImagview;
    this.tileImageLabel1 = tileImageLabel1;
    this.tileImageLabel2 = tileImageLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root itself; parent, when non-null, still
   * provides layout params, and attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static TileImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileImageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view; it is read only after a break, which satisfies
    // Java's definite-assignment rule.
    int id;
    missingId: {
      // The lookups run overlay, button container, image, label 1, label 2; with both labels
      // absent, for example, the error names tile_image_label_1.
      FrameLayout imageOverlay = ViewBindings.findChildViewById(rootView, R.id.image_overlay);
      if (imageOverlay == null) {
        id = R.id.image_overlay;
        break missingId;
      }

      LinearLayout tileImageButtonContainer = ViewBindings.findChildViewById(rootView, R.id.tile_image_button_container);
      if (tileImageButtonContainer == null) {
        id = R.id.tile_image_button_container;
        break missingId;
      }

      UrbnImageView tileImageImagview = ViewBindings.findChildViewById(rootView, R.id.tile_image_imagview);
      if (tileImageImagview == null) {
        id = R.id.tile_image_imagview;
        break missingId;
      }

      FontTextView tileImageLabel1 = ViewBindings.findChildViewById(rootView, R.id.tile_image_label_1);
      if (tileImageLabel1 == null) {
        id = R.id.tile_image_label_1;
        break missingId;
      }

      FontTextView tileImageLabel2 = ViewBindings.findChildViewById(rootView, R.id.tile_image_label_2);
      if (tileImageLabel2 == null) {
        id = R.id.tile_image_label_2;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TileImageLayoutBinding((ConstraintLayout) rootView, imageOverlay,
          tileImageButtonContainer, tileImageImagview, tileImageLabel1, tileImageLabel2);
    }
    // getResourceName converts the int id into a package:type/entry string, so the exception names
    // the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
