/*
 * Declares the hook that fills in a ProductSearchFragment's injected fields.
 */
package com.telvalor.android.view.fragment;

public interface ProductSearchFragment_GeneratedInjector {
  void injectProductSearchFragment(ProductSearchFragment productSearchFragment);
}
