/*
 * Declares one method that takes a ReviewRadioRefinementFragment whose members are to be injected.
 */
package com.telvalor.android.reviews.fragments;

public interface ReviewRadioRefinementFragment_GeneratedInjector {
  void injectReviewRadioRefinementFragment(
      ReviewRadioRefinementFragment reviewRadioRefinementFragment);
}
