/*
 * Declares the single method through which a ProductSearchFragment receives its injected
 * dependencies.
 */
package com.telvalor.android.search;

public interface ProductSearchFragment_GeneratedInjector {
  void injectProductSearchFragment(ProductSearchFragment productSearchFragment);
}
