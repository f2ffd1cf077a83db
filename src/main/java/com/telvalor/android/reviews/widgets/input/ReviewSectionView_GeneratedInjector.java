/*
 * Declares the single method through which a ReviewSectionView receives its injected dependencies.
 */
package com.telvalor.android.reviews.widgets.input;

public interface ReviewSectionView_GeneratedInjector {
  void injectReviewSectionView(ReviewSectionView reviewSectionView);
}
