/*
 * Binds the single add-image button of the review_photo_upload_add_image_item layout to a typed
 * field alongside its ConstraintLayout root. inflate builds the layout and delegates to bind. bind
 * looks the button up by ID and throws a NullPointerException naming that ID if it is absent, so a
 * constructed binding always has a non-null button.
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

public final class ReviewPhotoUploadAddImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImageButton;

  private ReviewPhotoUploadAddImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImageButton) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPhotoUploadAddImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPhotoUploadAddImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.review_photo_upload_add_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPhotoUploadAddImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_image_button;
      ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though the button was found.
      return new ReviewPhotoUploadAddImageItemBinding((ConstraintLayout) rootView, addImageButton);
    }
    // Reached only when the button lookup breaks out of the block above, so id still holds
    // add_image_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
