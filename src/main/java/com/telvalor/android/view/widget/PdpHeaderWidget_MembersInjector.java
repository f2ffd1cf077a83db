/*
 * Sets PdpHeaderWidget's shopHelper field for Dagger. Each injectMembers call takes one object
 * from the provider and passes it to a static setter that writes the field directly. That setter
 * can also be called on its own.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdpHeaderWidget_MembersInjector implements MembersInjector<PdpHeaderWidget> {
  private final Provider<ShopHelper> shopHelperProvider;

  public PdpHeaderWidget_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<PdpHeaderWidget> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new PdpHeaderWidget_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(PdpHeaderWidget instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(PdpHeaderWidget instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
