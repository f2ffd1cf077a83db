/*
 * Declares the single method through which a ProductSearchDialog receives its injected
 * dependencies.
 */
package com.telvalor.android.search;

public interface ProductSearchDialog_GeneratedInjector {
  void injectProductSearchDialog(ProductSearchDialog productSearchDialog);
}
