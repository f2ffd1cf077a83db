/*
 * Sets the shopHelper field of an already constructed ProductOutfitsView. injectMembers takes a
 * value from the stored Provider on each call and passes it to a static setter.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductOutfitsView_MembersInjector implements MembersInjector<ProductOutfitsView> {
  private final Provider<ShopHelper> shopHelperProvider;

  public ProductOutfitsView_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<ProductOutfitsView> create(Provider<ShopHelper> shopHelperProvider) {
    return new ProductOutfitsView_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(ProductOutfitsView instance) {
    // get() runs once per injected view, so whether views share one ShopHelper depends on how the
    // Provider is scoped.
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(ProductOutfitsView instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
