/*
 * Declares one method that takes a ReadReviewListFragment whose members are to be injected.
 */
package com.telvalor.android.reviews.fragments;

public interface ReadReviewListFragment_GeneratedInjector {
  void injectReadReviewListFragment(ReadReviewListFragment readReviewListFragment);
}
