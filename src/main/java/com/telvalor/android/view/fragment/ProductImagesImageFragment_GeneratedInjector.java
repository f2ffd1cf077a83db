/*
 * Declares one method that a component implements to inject a ProductImagesImageFragment.
 */
package com.telvalor.android.view.fragment;

public interface ProductImagesImageFragment_GeneratedInjector {
  void injectProductImagesImageFragment(ProductImagesImageFragment productImagesImageFragment);
}
