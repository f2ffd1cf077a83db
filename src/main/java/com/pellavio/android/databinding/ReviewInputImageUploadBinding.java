/*
 * Gives typed access to the views of the review_input_image_upload layout: an error text, a
 * thumbnail RecyclerView and two disclaimer texts, all under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id and
 * either returns a filled binding or throws, naming the first id in lookup order that it could not
 * find. The binding holds only these final references, so it stays usable for as long as the
 * inflated views do.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewInputImageUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView errorMsg;

  @NonNull
  public final RecyclerView photoUploadThumbnailRecyclerview;

  @NonNull
  public final FontTextView uploadPhotoDisclaimer;

  @NonNull
  public final FontTextView uploadPhotoLegalDisclaimer;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ReviewInputImageUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView errorMsg, @NonNull RecyclerView photoUploadThumbnailRecyclerview,
      @NonNull FontTextView uploadPhotoDisclaimer,
      @NonNull FontTextView uploadPhotoLegalDisclaimer) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.photoUploadThumbnailRecyclerview = photoUploadThumbnailRecyclerview;
    this.uploadPhotoDisclaimer = uploadPhotoDisclaimer;
    this.uploadPhotoLegalDisclaimer = uploadPhotoLegalDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInputImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes, so the
    // caller supplies layout params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInputImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because LayoutInflater would return the parent, not the layout
    // root, if it attached the view itself, and bind needs the root. A true attachToParent
    // therefore needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.review_input_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInputImageUploadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if error_msg resolves but the RecyclerView does not, the message names
    // photo_upload_thumbnail_recyclerview.
    missingId: {
      id = R.id.error_msg;
      FontTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.photo_upload_thumbnail_recyclerview;
      RecyclerView photoUploadThumbnailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadThumbnailRecyclerview == null) {
        break missingId;
      }

      id = R.id.upload_photo_disclaimer;
      FontTextView uploadPhotoDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoDisclaimer == null) {
        break missingId;
      }

      id = R.id.upload_photo_legal_disclaimer;
      FontTextView uploadPhotoLegalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLegalDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ReviewInputImageUploadBinding((ConstraintLayout) rootView, errorMsg,
          photoUploadThumbnailRecyclerview, uploadPhotoDisclaimer, uploadPhotoLegalDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
