/*
 * Binds the fragment_image_crop layout, exposing six child views under a ConstraintLayout root.
 * These are two FontTextViews, a CropImageView, a ProgressBar inside a progress FrameLayout, and a
 * MaterialButton. inflate creates the tree and passes it to bind. bind finds every required child
 * in field order and builds the holder only after all of them are found. The first missing view
 * stops the search and raises a NullPointerException naming its id, so callers never get a holder
 * with empty fields.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentImageCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cropBackButton;

  @NonNull
  public final FontTextView cropDescription;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final MaterialButton viewResultsButton;

  private FragmentImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView cropBackButton, @NonNull FontTextView cropDescription,
      @NonNull CropImageView cropImageView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressContainer, @NonNull MaterialButton viewResultsButton) {
    this.rootView = rootView;
    this.cropBackButton = cropBackButton;
    this.cropDescription = cropDescription;
    this.cropImageView = cropImageView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.viewResultsButton = viewResultsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params, and a true
    // attachToParent needs parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCropBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the six lookups so the shared error path can report the exact view
    // that was not found.
    missingId: {
      id = R.id.cropBackButton;
      // cropBackButton is typed as FontTextView, not as a button class, so the layout must declare
      // that widget under this id.
      FontTextView cropBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cropBackButton == null) {
        break missingId;
      }

      id = R.id.cropDescription;
      FontTextView cropDescription = ViewBindings.findChildViewById(rootView, id);
      if (cropDescription == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // The result is typed as the CropImageView from the canhub cropper library, so the layout
      // must declare that exact view under this id.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The progress bar and its container are looked up separately; both must exist, even though
      // the container may simply hold the bar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.viewResultsButton;
      // The final check; when it passes, all six views have been found and the holder can be
      // built.
      MaterialButton viewResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be of that class or a
      // ClassCastException is thrown.
      return new FragmentImageCropBinding((ConstraintLayout) rootView, cropBackButton,
          cropDescription, cropImageView, progressBar, progressContainer, viewResultsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the missing id's full package:type/entry name, for example
    // com.pellavio.android:id/cropImageView when the crop view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
