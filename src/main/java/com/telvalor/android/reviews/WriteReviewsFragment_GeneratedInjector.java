/*
 * Declares the hook the component implements to inject fields into a WriteReviewsFragment.
 */
package com.telvalor.android.reviews;

public interface WriteReviewsFragment_GeneratedInjector {
  void injectWriteReviewsFragment(WriteReviewsFragment writeReviewsFragment);
}
