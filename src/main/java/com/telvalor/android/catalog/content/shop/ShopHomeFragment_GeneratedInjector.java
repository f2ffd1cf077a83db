/*
 * Declares the single method that fills a ShopHomeFragment's injected members.
 */
package com.telvalor.android.catalog.content.shop;

public interface ShopHomeFragment_GeneratedInjector {
  void injectShopHomeFragment(ShopHomeFragment shopHomeFragment);
}
