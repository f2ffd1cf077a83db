/*
 * Declares one method that a component implements to inject a ProductMoreDetailsFragment.
 */
package com.telvalor.android.view.fragment;

public interface ProductMoreDetailsFragment_GeneratedInjector {
  void injectProductMoreDetailsFragment(ProductMoreDetailsFragment productMoreDetailsFragment);
}
