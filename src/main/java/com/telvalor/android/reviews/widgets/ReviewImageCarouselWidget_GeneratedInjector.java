/*
 * Declares the method through which Hilt injects fields into a ReviewImageCarouselWidget.
 */
package com.telvalor.android.reviews.widgets;

public interface ReviewImageCarouselWidget_GeneratedInjector {
  void injectReviewImageCarouselWidget(ReviewImageCarouselWidget reviewImageCarouselWidget);
}
