/*
 * Declares one method that takes a ReviewFilterFragment whose members are to be injected.
 */
package com.telvalor.android.reviews.fragments;

public interface ReviewFilterFragment_GeneratedInjector {
  void injectReviewFilterFragment(ReviewFilterFragment reviewFilterFragment);
}
