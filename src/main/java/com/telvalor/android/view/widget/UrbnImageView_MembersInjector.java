/*
 * Sets an UrbnImageView's shopHelper from a Provider, asking it for a value on every injectMembers
 * call and writing it through a static setter that can also be used alone.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrbnImageView_MembersInjector implements MembersInjector<UrbnImageView> {
  private final Provider<ShopHelper> shopHelperProvider;

  public UrbnImageView_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<UrbnImageView> create(Provider<ShopHelper> shopHelperProvider) {
    return new UrbnImageView_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(UrbnImageView instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(UrbnImageView instance, ShopHelper shopHelper) {
    // Assigned directly, so the field cannot be private.
    instance.shopHelper = shopHelper;
  }
}
