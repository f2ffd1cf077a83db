/*
 * Binds a gallery item that consists of a FrameLayout root holding one RemoteImageView. The layout
 * is inflated through inflate or bound from an existing view with bind. bind looks up the image
 * view by ID and throws naming it if it is missing. Otherwise it wraps the root and the image in
 * an immutable binding.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.RemoteImageView;

public final class ItemLocalGalleryImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RemoteImageView localImage;

  private ItemLocalGalleryImageBinding(@NonNull FrameLayout rootView,
      @NonNull RemoteImageView localImage) {
    this.rootView = rootView;
    this.localImage = localImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's FrameLayout and not the parent;
    // when attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_local_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalGalleryImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup, so the error path below can only ever report localImage.
      id = R.id.localImage;
      RemoteImageView localImage = ViewBindings.findChildViewById(rootView, id);
      if (localImage == null) {
        break missingId;
      }

      // Assumes the layout's top-level view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemLocalGalleryImageBinding((FrameLayout) rootView, localImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
