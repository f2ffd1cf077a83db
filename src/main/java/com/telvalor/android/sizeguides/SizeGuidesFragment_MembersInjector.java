package com.telvalor.android.sizeguides;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SizeGuidesFragment.
 */
public final class SizeGuidesFragment_MembersInjector implements MembersInjector<SizeGuidesFragment> {
  private final Provider<ShopHelper> shopHelperProvider;

  public SizeGuidesFragment_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<SizeGuidesFragment> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new SizeGuidesFragment_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(SizeGuidesFragment instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(SizeGuidesFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
