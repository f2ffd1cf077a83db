/*
 * Declares the method through which Hilt injects fields into a ReviewLiteWidget.
 */
package com.telvalor.android.reviews.widgets;

public interface ReviewLiteWidget_GeneratedInjector {
  void injectReviewLiteWidget(ReviewLiteWidget reviewLiteWidget);
}
