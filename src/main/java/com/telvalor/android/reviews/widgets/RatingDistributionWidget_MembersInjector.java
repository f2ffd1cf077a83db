/*
 * Fills the shopHelper field of an existing RatingDistributionWidget. injectMembers takes one
 * value from the stored provider and passes it to injectShopHelper, which assigns the field
 * directly.
 */
package com.telvalor.android.reviews.widgets;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingDistributionWidget_MembersInjector implements MembersInjector<RatingDistributionWidget> {
  private final Provider<ShopHelper> shopHelperProvider;

  public RatingDistributionWidget_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<RatingDistributionWidget> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new RatingDistributionWidget_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(RatingDistributionWidget instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(RatingDistributionWidget instance, ShopHelper shopHelper) {
    // Direct field write from another class, so shopHelper in the widget must not be private.
    instance.shopHelper = shopHelper;
  }
}
