/*
 * Declares the hook through which a component injects a ReadReviewListFragment's fields.
 */
package com.telvalor.android.reviews;

public interface ReadReviewListFragment_GeneratedInjector {
  void injectReadReviewListFragment(ReadReviewListFragment readReviewListFragment);
}
