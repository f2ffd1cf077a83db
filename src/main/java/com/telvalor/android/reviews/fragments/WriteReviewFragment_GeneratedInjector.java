/*
 * Declares one method that takes a WriteReviewFragment whose members are to be injected.
 */
package com.telvalor.android.reviews.fragments;

public interface WriteReviewFragment_GeneratedInjector {
  void injectWriteReviewFragment(WriteReviewFragment writeReviewFragment);
}
