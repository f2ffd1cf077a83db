/*
 * Declares one method that takes a PLPRefinementFragment whose members are to be injected.
 */
package com.telvalor.android.plp.filter.fragments;

public interface PLPRefinementFragment_GeneratedInjector {
  void injectPLPRefinementFragment(PLPRefinementFragment plpRefinementFragment);
}
