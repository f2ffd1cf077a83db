/*
 * Declares one method that a component implements to inject a ProductCareAndContentsFragment.
 */
package com.telvalor.android.view.fragment;

public interface ProductCareAndContentsFragment_GeneratedInjector {
  void injectProductCareAndContentsFragment(ProductCareAndContentsFragment productCareAndContentsFragment);
}
