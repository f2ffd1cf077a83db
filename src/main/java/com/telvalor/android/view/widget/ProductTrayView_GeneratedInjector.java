/*
 * Declares one method that takes a ProductTrayView for injection.
 */
package com.telvalor.android.view.widget;

public interface ProductTrayView_GeneratedInjector {
  void injectProductTrayView(ProductTrayView productTrayView);
}
