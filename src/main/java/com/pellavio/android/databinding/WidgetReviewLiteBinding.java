/*
 * Binds the lighter reviews section layout: it inflates the layout, then finds eleven child views
 * (star and rating widgets, text labels, the write-review and see-all buttons, the image carousel
 * and the reviews RecyclerView) and stores them alongside the root. Control always runs from
 * inflate through bind to the private constructor. bind either returns a fully filled binding or
 * throws, so callers never receive an object with some views unset. The container field is not a
 * looked-up child but the root itself, which is why getRoot and reviewsContainer return the same
 * object.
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

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.reviews.widgets.RatingDistributionWidget;
import com.telvalor.android.reviews.widgets.ReviewImageCarouselWidget;
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.view.widget.FontTextView;

public final class WidgetReviewLiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReviewStarsWidget averageStars;

  @NonNull
  public final FontTextView fitRatingLabel;

  @NonNull
  public final FontTextView mainLabel;

  @NonNull
  public final MaterialButton noReviewWriteReview;

  @NonNull
  public final FontTextView noReviewsLabel;

  @NonNull
  public final RatingDistributionWidget ratingDistribution;

  @NonNull
  public final FontTextView ratingValue;

  @NonNull
  public final ReviewImageCarouselWidget reviewImageCarousel;

  /**
   * Holds the same ConstraintLayout instance as rootView, not a separately found child view.
   */
  @NonNull
  public final ConstraintLayout reviewsContainer;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final MaterialButton seeAllReviews;

  @NonNull
  public final FontTextView writeReview;

  private WidgetReviewLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewStarsWidget averageStars, @NonNull FontTextView fitRatingLabel,
      @NonNull FontTextView mainLabel, @NonNull MaterialButton noReviewWriteReview,
      @NonNull FontTextView noReviewsLabel, @NonNull RatingDistributionWidget ratingDistribution,
      @NonNull FontTextView ratingValue, @NonNull ReviewImageCarouselWidget reviewImageCarousel,
      @NonNull ConstraintLayout reviewsContainer, @NonNull RecyclerView reviewsList,
      @NonNull MaterialButton seeAllReviews, @NonNull FontTextView writeReview) {
    this.rootView = rootView;
    this.averageStars = averageStars;
    this.fitRatingLabel = fitRatingLabel;
    this.mainLabel = mainLabel;
    this.noReviewWriteReview = noReviewWriteReview;
    this.noReviewsLabel = noReviewsLabel;
    this.ratingDistribution = ratingDistribution;
    this.ratingValue = ratingValue;
    this.reviewImageCarousel = reviewImageCarousel;
    this.reviewsContainer = reviewsContainer;
    this.reviewsList = reviewsList;
    this.seeAllReviews = seeAllReviews;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReviewLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReviewLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters; attachment happens in
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_review_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReviewLiteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order below and stop at the first null, and id is reassigned just
    // before each search. The exception therefore reports only the first missing view even when
    // several are absent: with both rating_value and write_review missing, the message names
    // rating_value.
    missingId: {
      id = R.id.average_stars;
      // ViewBindings.findChildViewById searches the root's children and their descendants and
      // returns null when the root is not a ViewGroup. A non-group root therefore fails on this
      // first lookup with the average_stars id in the message.
      ReviewStarsWidget averageStars = ViewBindings.findChildViewById(rootView, id);
      if (averageStars == null) {
        break missingId;
      }

      id = R.id.fit_rating_label;
      FontTextView fitRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (fitRatingLabel == null) {
        break missingId;
      }

      id = R.id.main_label;
      FontTextView mainLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainLabel == null) {
        break missingId;
      }

      id = R.id.no_review_write_review;
      MaterialButton noReviewWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (noReviewWriteReview == null) {
        break missingId;
      }

      id = R.id.no_reviews_label;
      FontTextView noReviewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (noReviewsLabel == null) {
        break missingId;
      }

      id = R.id.rating_distribution;
      RatingDistributionWidget ratingDistribution = ViewBindings.findChildViewById(rootView, id);
      if (ratingDistribution == null) {
        break missingId;
      }

      id = R.id.rating_value;
      FontTextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.review_image_carousel;
      ReviewImageCarouselWidget reviewImageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageCarousel == null) {
        break missingId;
      }

      // The container comes from the root by cast rather than by lookup, so it can never trigger
      // the missing-view path. A root that is a ViewGroup but not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout reviewsContainer = (ConstraintLayout) rootView;

      id = R.id.reviews_list;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.see_all_reviews;
      MaterialButton seeAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (seeAllReviews == null) {
        break missingId;
      }

      id = R.id.write_review;
      FontTextView writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the first argument and reviewsContainer
      // are the same instance.
      return new WidgetReviewLiteBinding((ConstraintLayout) rootView, averageStars, fitRatingLabel,
          mainLabel, noReviewWriteReview, noReviewsLabel, ratingDistribution, ratingValue,
          reviewImageCarousel, reviewsContainer, reviewsList, seeAllReviews, writeReview);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
