/*
 * Sets the ShopHelper field of a ProductMoreDetailsFragment, fetching a value from the stored
 * provider on every injectMembers call. Unlike most fragment injectors here, it sets no
 * base-fragment fields.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductMoreDetailsFragment_MembersInjector implements MembersInjector<ProductMoreDetailsFragment> {
  private final Provider<ShopHelper> shopHelperProvider;

  public ProductMoreDetailsFragment_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<ProductMoreDetailsFragment> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new ProductMoreDetailsFragment_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(ProductMoreDetailsFragment instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  /**
   * It is static so the field can be assigned directly, without a provider or an injector
   * instance.
   */
  public static void injectShopHelper(ProductMoreDetailsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
