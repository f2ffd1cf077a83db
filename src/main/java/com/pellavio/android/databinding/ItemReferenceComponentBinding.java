/*
 * Binds a reference component layout and exposes an image with an overlay view, two button texts
 * in their container, and large and small titles in a title container. The root FrameLayout is
 * also exposed as container, taken by casting rather than by lookup. bind checks the eight other
 * children by ID in field order and throws with the name of the first one missing. The binding is
 * built only when all eight are present.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView;

public final class ItemReferenceComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReferencePromotionRemoteImageView categoryImage;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View categoryImageOverlay;

  /**
   * Same object as rootView; bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FontTextView stackButton1;

  @NonNull
  public final FontTextView stackButton2;

  @NonNull
  public final LinearLayout stackButtonContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final FontTextView titleLarge;

  @NonNull
  public final FontTextView titleSmall;

  private ItemReferenceComponentBinding(@NonNull FrameLayout rootView,
      @NonNull ReferencePromotionRemoteImageView categoryImage,
      @NonNull View categoryImageOverlay, @NonNull FrameLayout container,
      @NonNull FontTextView stackButton1, @NonNull FontTextView stackButton2,
      @NonNull LinearLayout stackButtonContainer, @NonNull LinearLayout titleContainer,
      @NonNull FontTextView titleLarge, @NonNull FontTextView titleSmall) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryImageOverlay = categoryImageOverlay;
    this.container = container;
    this.stackButton1 = stackButton1;
    this.stackButton2 = stackButton2;
    this.stackButtonContainer = stackButtonContainer;
    this.titleContainer = titleContainer;
    this.titleLarge = titleLarge;
    this.titleSmall = titleSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by hand below when requested.
    View root = inflater.inflate(R.layout.item_reference_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceComponentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the container step between them leaves id unchanged.
    missingId: {
      id = R.id.categoryImage;
      ReferencePromotionRemoteImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryImageOverlay;
      // Declared as View, so this lookup succeeds whatever widget type the layout gives this ID.
      View categoryImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageOverlay == null) {
        break missingId;
      }

      // No lookup can return the root, so container is the root cast to FrameLayout. A root of
      // another type throws ClassCastException here, before the remaining six lookups run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.stackButton1;
      FontTextView stackButton1 = ViewBindings.findChildViewById(rootView, id);
      if (stackButton1 == null) {
        break missingId;
      }

      id = R.id.stackButton2;
      FontTextView stackButton2 = ViewBindings.findChildViewById(rootView, id);
      if (stackButton2 == null) {
        break missingId;
      }

      id = R.id.stackButtonContainer;
      LinearLayout stackButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (stackButtonContainer == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleLarge;
      FontTextView titleLarge = ViewBindings.findChildViewById(rootView, id);
      if (titleLarge == null) {
        break missingId;
      }

      id = R.id.titleSmall;
      FontTextView titleSmall = ViewBindings.findChildViewById(rootView, id);
      if (titleSmall == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container.
      return new ItemReferenceComponentBinding((FrameLayout) rootView, categoryImage,
          categoryImageOverlay, container, stackButton1, stackButton2, stackButtonContainer,
          titleContainer, titleLarge, titleSmall);
    }
    // If, say, stackButton2 is absent, id still holds R.id.stackButton2 and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
