/*
 * Gives typed access to the review_photo_upload_display_item layout, a ConstraintLayout root with
 * one required ImageView child. The inflate overloads build the view tree and hand its root to
 * bind, which either wraps the root and thumbnail or throws naming the missing ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class ReviewPhotoUploadDisplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reviewPhotoUploadThumbnail;

  private ReviewPhotoUploadDisplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reviewPhotoUploadThumbnail) {
    this.rootView = rootView;
    this.reviewPhotoUploadThumbnail = reviewPhotoUploadThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPhotoUploadDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPhotoUploadDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, not through the inflater, so here the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.review_photo_upload_display_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPhotoUploadDisplayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.review_photo_upload_thumbnail;
      // Searches the root's descendants. If the found view is not an ImageView, the assignment
      // throws ClassCastException.
      ImageView reviewPhotoUploadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoUploadThumbnail == null) {
        break missingId;
      }

      return new ReviewPhotoUploadDisplayItemBinding((ConstraintLayout) rootView,
          reviewPhotoUploadThumbnail);
    }
    // Reached only through a break, when the thumbnail was not found, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
