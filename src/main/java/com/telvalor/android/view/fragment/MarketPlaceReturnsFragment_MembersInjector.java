/*
 * Sets a MarketPlaceReturnsFragment's only injected field, its shop helper. injectMembers fetches
 * one value from the provider on each call and writes it through the static setter, which can also
 * be called alone.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketPlaceReturnsFragment_MembersInjector implements MembersInjector<MarketPlaceReturnsFragment> {
  private final Provider<ShopHelper> shopHelperProvider;

  public MarketPlaceReturnsFragment_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<MarketPlaceReturnsFragment> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new MarketPlaceReturnsFragment_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(MarketPlaceReturnsFragment instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(MarketPlaceReturnsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
