/*
 * Declares one method that takes a ReviewFilterRefinementDialog whose members are to be injected.
 */
package com.telvalor.android.reviews.fragments;

public interface ReviewFilterRefinementDialog_GeneratedInjector {
  void injectReviewFilterRefinementDialog(ReviewFilterRefinementDialog reviewFilterRefinementDialog);
}
