/*
 * Declares one method that takes a ReviewImageCarouselFragment whose members are to be injected.
 */
package com.telvalor.android.reviews.imageCarousel;

public interface ReviewImageCarouselFragment_GeneratedInjector {
  void injectReviewImageCarouselFragment(
      ReviewImageCarouselFragment reviewImageCarouselFragment);
}
