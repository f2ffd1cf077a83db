/*
 * Binds the review image carousel layout: it inflates the layout resource, then finds the label
 * text view and the image RecyclerView inside the inflated root and keeps them as fields. Both
 * inflate overloads end in bind, the one place where views are looked up. A binding is only built
 * when every required view was found.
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

public final class WidgetReviewImageCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView pdpReviewsImageLabel;

  @NonNull
  public final RecyclerView reviewsImageList;

  private WidgetReviewImageCarouselBinding(@NonNull ConstraintLayout rootView,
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
  public static WidgetReviewImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReviewImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the inflater take layout parameters from
    // the parent without adding the view yet. The view is added just below instead, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_review_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReviewImageCarouselBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a view is missing the break leaves id holding the
    // first missing one, and the exception names it.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new WidgetReviewImageCarouselBinding((ConstraintLayout) rootView, pdpReviewsImageLabel,
          reviewsImageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
