/*
 * Declares one method that a component implements to inject a ProductShippingAndReturnsFragment.
 */
package com.telvalor.android.view.fragment;

public interface ProductShippingAndReturnsFragment_GeneratedInjector {
  void injectProductShippingAndReturnsFragment(
      ProductShippingAndReturnsFragment productShippingAndReturnsFragment);
}
