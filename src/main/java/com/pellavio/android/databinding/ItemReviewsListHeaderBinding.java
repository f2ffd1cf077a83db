/*
 * Binds the reviews list header layout to typed references for the nine named child views under
 * its ConstraintLayout root. inflate builds the tree from R.layout.item_reviews_list_header and
 * hands it to bind. bind looks up each child by id in a fixed order, throws on the first one that
 * is absent, and only then builds the binding through the private constructor. Callers then read
 * the public final fields, which never change after construction.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.reviews.widgets.RatingDistributionWidget;
import com.telvalor.android.reviews.widgets.ReviewImageCarouselWidget;
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemReviewsListHeaderBinding implements ViewBinding {
  /**
   * The exact view given to bind, narrowed to ConstraintLayout so that getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReviewStarsWidget averageStars;

  @NonNull
  public final FontTextView filterReviews;

  @NonNull
  public final FontTextView fitRatingLabel;

  @NonNull
  public final RatingDistributionWidget ratingDistribution;

  @NonNull
  public final FontTextView ratingValue;

  @NonNull
  public final ReviewImageCarouselWidget reviewImageCarousel;

  @NonNull
  public final ConstraintLayout reviewsContainer;

  @NonNull
  public final FontTextView sortReviews;

  @NonNull
  public final FontTextView writeReview;

  /**
   * Called only from bind once all nine lookups have returned non-null views. Several parameters
   * share the FontTextView type, so their order must match the call in bind.
   */
  private ItemReviewsListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewStarsWidget averageStars, @NonNull FontTextView filterReviews,
      @NonNull FontTextView fitRatingLabel, @NonNull RatingDistributionWidget ratingDistribution,
      @NonNull FontTextView ratingValue, @NonNull ReviewImageCarouselWidget reviewImageCarousel,
      @NonNull ConstraintLayout reviewsContainer, @NonNull FontTextView sortReviews,
      @NonNull FontTextView writeReview) {
    this.rootView = rootView;
    this.averageStars = averageStars;
    this.filterReviews = filterReviews;
    this.fitRatingLabel = fitRatingLabel;
    this.ratingDistribution = ratingDistribution;
    this.ratingValue = ratingValue;
    this.reviewImageCarousel = reviewImageCarousel;
    this.reviewsContainer = reviewsContainer;
    this.sortReviews = sortReviews;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root then has no layout parameters taken
   * from a parent, and the caller decides where it goes.
   */
  @NonNull
  public static ItemReviewsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done separately below, so the view returned here is always the header root.
    View root = inflater.inflate(R.layout.item_reviews_list_header, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this header layout. It throws instead of returning a binding
   * with any field left null.
   */
  @NonNull
  public static ItemReviewsListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still set to the failing resource, so only
    // the earliest missing view in this order is reported.
    missingId: {
      id = R.id.average_stars;
      ReviewStarsWidget averageStars = ViewBindings.findChildViewById(rootView, id);
      if (averageStars == null) {
        break missingId;
      }

      id = R.id.filter_reviews;
      FontTextView filterReviews = ViewBindings.findChildViewById(rootView, id);
      if (filterReviews == null) {
        break missingId;
      }

      id = R.id.fit_rating_label;
      FontTextView fitRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (fitRatingLabel == null) {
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

      // reviewsContainer is found among the children of rootView, so it is a separate view from
      // the root even though both are ConstraintLayouts.
      id = R.id.reviewsContainer;
      ConstraintLayout reviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContainer == null) {
        break missingId;
      }

      id = R.id.sort_reviews;
      FontTextView sortReviews = ViewBindings.findChildViewById(rootView, id);
      if (sortReviews == null) {
        break missingId;
      }

      id = R.id.write_review;
      FontTextView writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemReviewsListHeaderBinding((ConstraintLayout) rootView, averageStars,
          filterReviews, fitRatingLabel, ratingDistribution, ratingValue, reviewImageCarousel,
          reviewsContainer, sortReviews, writeReview);
    }
    // Example: with sort_reviews absent but the five views before it present, id is
    // R.id.sort_reviews here, and the message ends with a name of the form
    // package:id/sort_reviews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
