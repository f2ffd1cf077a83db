/*
 * Sets the ShopHelper field of a ProductTrayView from a Provider held since construction.
 * injectMembers pulls one value per call and passes it to injectShopHelper, which writes the
 * view's package-access field directly.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductTrayView_MembersInjector implements MembersInjector<ProductTrayView> {
  private final Provider<ShopHelper> shopHelperProvider;

  public ProductTrayView_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<ProductTrayView> create(Provider<ShopHelper> shopHelperProvider) {
    return new ProductTrayView_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(ProductTrayView instance) {
    ProductTrayView_MembersInjector.injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(ProductTrayView instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
