/*
 * Declares the single method that injects dependencies into a FindStoreDetailFragment.
 */
package com.telvalor.android.view.fragment;

public interface FindStoreDetailFragment_GeneratedInjector {
  void injectFindStoreDetailFragment(FindStoreDetailFragment findStoreDetailFragment);
}
