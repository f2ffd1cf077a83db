/*
 * Binds the review carousel widget: a ConstraintLayout root holding a label and a RecyclerView of
 * review images. inflate builds the tree from R.layout.widget_review_carousel and passes the root
 * to bind. bind looks up both views, stores them with the root in final fields, and reports the
 * first missing ID.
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

public final class WidgetReviewCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView pdpReviewsImageLabel;

  /**
   * Must be a RecyclerView in the layout; another class fails with ClassCastException during bind.
   */
  @NonNull
  public final RecyclerView reviewsImageList;

  private WidgetReviewCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView pdpReviewsImageLabel, @NonNull RecyclerView reviewsImageList) {
    this.rootView = rootView;
    this.pdpReviewsImageLabel = pdpReviewsImageLabel;
    this.reviewsImageList = reviewsImageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReviewCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReviewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but stays detached unless attachToParent
    // asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_review_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReviewCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The label is checked before the list, so when both are missing the message names
    // pdp_reviews_image_label.
    missingId: {
      id = R.id.pdp_reviews_image_label;
      FontTextView pdpReviewsImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (pdpReviewsImageLabel == null) {
        break missingId;
      }

      id = R.id.reviews_image_list;
      RecyclerView reviewsImageList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsImageList == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed.
      return new WidgetReviewCarouselBinding((ConstraintLayout) rootView, pdpReviewsImageLabel,
          reviewsImageList);
    }
    // id is the ID of the first failed lookup, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
