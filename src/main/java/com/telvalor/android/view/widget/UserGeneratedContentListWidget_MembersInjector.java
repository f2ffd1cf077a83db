/*
 * Sets a UserGeneratedContentListWidget's shopHelper from a Provider, asking it for a value on
 * every injectMembers call and writing it through a static setter that can also be used alone.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGeneratedContentListWidget_MembersInjector implements MembersInjector<UserGeneratedContentListWidget> {
  private final Provider<ShopHelper> shopHelperProvider;

  public UserGeneratedContentListWidget_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<UserGeneratedContentListWidget> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new UserGeneratedContentListWidget_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(UserGeneratedContentListWidget instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(UserGeneratedContentListWidget instance,
      ShopHelper shopHelper) {
    // Assigned directly, so the field cannot be private.
    instance.shopHelper = shopHelper;
  }
}
