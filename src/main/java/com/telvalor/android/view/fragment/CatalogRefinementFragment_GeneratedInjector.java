/*
 * Declares the single method that injects dependencies into a CatalogRefinementFragment.
 */
package com.telvalor.android.view.fragment;

public interface CatalogRefinementFragment_GeneratedInjector {
  void injectCatalogRefinementFragment(CatalogRefinementFragment catalogRefinementFragment);
}
