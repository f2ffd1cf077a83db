/*
 * Declares one method that takes a PLPFilterListFragment whose members are to be injected.
 */
package com.telvalor.android.plp.filter.fragments;

public interface PLPFilterListFragment_GeneratedInjector {
  void injectPLPFilterListFragment(PLPFilterListFragment plpFilterListFragment);
}
