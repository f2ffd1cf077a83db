/*
 * Declares the single injection entry point for ShopGatewayFragment instances.
 */
package com.telvalor.android.view.fragment;

public interface ShopGatewayFragment_GeneratedInjector {
  void injectShopGatewayFragment(ShopGatewayFragment shopGatewayFragment);
}
