/*
 * Declares one method that a component implements to inject a ProductDescriptionFragment.
 */
package com.telvalor.android.view.fragment;

public interface ProductDescriptionFragment_GeneratedInjector {
  void injectProductDescriptionFragment(ProductDescriptionFragment productDescriptionFragment);
}
