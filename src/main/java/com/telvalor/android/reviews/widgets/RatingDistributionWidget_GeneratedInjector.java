/*
 * Declares the method through which Hilt injects fields into a RatingDistributionWidget.
 */
package com.telvalor.android.reviews.widgets;

public interface RatingDistributionWidget_GeneratedInjector {
  void injectRatingDistributionWidget(RatingDistributionWidget ratingDistributionWidget);
}
