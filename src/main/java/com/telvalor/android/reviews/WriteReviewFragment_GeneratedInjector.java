/*
 * Declares the hook through which a component injects a WriteReviewFragment's fields.
 */
package com.telvalor.android.reviews;

public interface WriteReviewFragment_GeneratedInjector {
  void injectWriteReviewFragment(WriteReviewFragment writeReviewFragment);
}
