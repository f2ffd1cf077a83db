/*
 * Declares the single method a component calls to inject a ReviewInputView.
 */
package com.telvalor.android.reviews.widgets.input;

public interface ReviewInputView_GeneratedInjector {
  void injectReviewInputView(ReviewInputView reviewInputView);
}
