package com.telvalor.android.sizeguides;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of MeasurementGuideFragment.
 */
public final class MeasurementGuideFragment_MembersInjector implements MembersInjector<MeasurementGuideFragment> {
  private final Provider<ShopHelper> shopHelperProvider;

  public MeasurementGuideFragment_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<MeasurementGuideFragment> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new MeasurementGuideFragment_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(MeasurementGuideFragment instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(MeasurementGuideFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
