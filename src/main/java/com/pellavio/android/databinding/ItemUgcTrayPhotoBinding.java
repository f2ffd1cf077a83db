/*
 * Binds the item_ugc_tray_photo layout: a FrameLayout root with an UrbnImageView, ugcImage, and a
 * plain TextView, viewProductsBadge. Both inflate methods lead to bind, which finds the image and
 * then the badge, and throws a NullPointerException naming the first missing id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.UrbnImageView;

public final class ItemUgcTrayPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UrbnImageView ugcImage;

  /**
   * Typed as the platform TextView, unlike the FontTextView children in the other bindings.
   */
  @NonNull
  public final TextView viewProductsBadge;

  /**
   * Private; only bind creates instances, once both children are found.
   */
  private ItemUgcTrayPhotoBinding(@NonNull FrameLayout rootView, @NonNull UrbnImageView ugcImage,
      @NonNull TextView viewProductsBadge) {
    this.rootView = rootView;
    this.ugcImage = ugcImage;
    this.viewProductsBadge = viewProductsBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUgcTrayPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUgcTrayPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_ugc_tray_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUgcTrayPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If ugcImage is missing, the badge is never looked up, and the throw reports R.id.ugcImage.
    missingId: {
      id = R.id.ugcImage;
      UrbnImageView ugcImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcImage == null) {
        break missingId;
      }

      id = R.id.viewProductsBadge;
      TextView viewProductsBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewProductsBadge == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItemUgcTrayPhotoBinding((FrameLayout) rootView, ugcImage, viewProductsBadge);
    }
    // Reached only through a break; the message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
