/*
 * Declares the single method through which a ReviewQuestionView receives its injected
 * dependencies.
 */
package com.telvalor.android.reviews.widgets.input;

public interface ReviewQuestionView_GeneratedInjector {
  void injectReviewQuestionView(ReviewQuestionView reviewQuestionView);
}
