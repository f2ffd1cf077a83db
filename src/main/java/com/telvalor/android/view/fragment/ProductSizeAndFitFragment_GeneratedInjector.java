/*
 * Declares the method that the fragment component uses to inject a ProductSizeAndFitFragment.
 */
package com.telvalor.android.view.fragment;

/**
 * Hilt entry point that injects a ProductSizeAndFitFragment.
 */
public interface ProductSizeAndFitFragment_GeneratedInjector {
  void injectProductSizeAndFitFragment(ProductSizeAndFitFragment productSizeAndFitFragment);
}
