/*
 * Binds the views of the tile_layout_editorial layout into one object with typed, non-null fields
 * for its eight named children and its ConstraintLayout root. Callers can inflate the layout
 * through either inflate method, or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each child by id and builds the instance through the private constructor. Once
 * built, the fields never change, so a binding stays tied to the one view tree it was made from.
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

/**
 * Class for generating TileLayoutEditorialBinding
 */
public final class TileLayoutEditorialBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView editorialBody;

  @NonNull
  public final LinearLayout editorialButtonContainer;

  @NonNull
  public final LinearLayout editorialContentContainer;

  @NonNull
  public final UrbnImageView editorialImage;

  @NonNull
  public final FrameLayout editorialImageOverlay;

  @NonNull
  public final FontTextView editorialPreTitle;

  @NonNull
  public final FontTextView editorialSubTitle;

  @NonNull
  public final FontTextView editorialTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private TileLayoutEditorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView editorialBody, @NonNull LinearLayout editorialButtonContainer,
      @NonNull LinearLayout editorialContentContainer, @NonNull UrbnImageView editorialImage,
      @NonNull FrameLayout editorialImageOverlay, @NonNull FontTextView editorialPreTitle,
      @NonNull FontTextView editorialSubTitle, @NonNull FontTextView editorialTitle) {
    this.rootView = rootView;
    this.editorialBody = editorialBody;
    this.editorialButtonContainer = editorialButtonContainer;
    this.editorialContentContainer = editorialContentContainer;
    this.editorialImage = editorialImage;
    this.editorialImageOverlay = editorialImageOverlay;
    this.editorialPreTitle = editorialPreTitle;
    this.editorialSubTitle = editorialSubTitle;
    this.editorialTitle = editorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileLayoutEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileLayoutEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attachment
    // is always false here and is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tile_layout_editorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileLayoutEditorialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with break while id still holds the id just
    // tried. For example, if editorial_image is absent, the four lookups before it succeed, id
    // equals R.id.editorial_image, and the code after the block reports that name.
    missingId: {
      id = R.id.editorial_body;
      FontTextView editorialBody = ViewBindings.findChildViewById(rootView, id);
      if (editorialBody == null) {
        break missingId;
      }

      id = R.id.editorial_button_container;
      LinearLayout editorialButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editorialButtonContainer == null) {
        break missingId;
      }

      id = R.id.editorial_content_container;
      LinearLayout editorialContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editorialContentContainer == null) {
        break missingId;
      }

      id = R.id.editorial_image;
      UrbnImageView editorialImage = ViewBindings.findChildViewById(rootView, id);
      if (editorialImage == null) {
        break missingId;
      }

      id = R.id.editorial_image_overlay;
      FrameLayout editorialImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editorialImageOverlay == null) {
        break missingId;
      }

      id = R.id.editorial_pre_title;
      FontTextView editorialPreTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorialPreTitle == null) {
        break missingId;
      }

      id = R.id.editorial_sub_title;
      FontTextView editorialSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorialSubTitle == null) {
        break missingId;
      }

      id = R.id.editorial_title;
      FontTextView editorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorialTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new TileLayoutEditorialBinding((ConstraintLayout) rootView, editorialBody,
          editorialButtonContainer, editorialContentContainer, editorialImage,
          editorialImageOverlay, editorialPreTitle, editorialSubTitle, editorialTitle);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
