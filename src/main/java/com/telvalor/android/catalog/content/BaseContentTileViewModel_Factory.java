/*
 * Builds BaseContentTileViewModel instances for Dagger from locale-manager, product-repository and
 * shop-helper providers. get() resolves the three providers in constructor order and passes the
 * results to newInstance, which calls the constructor directly. create() is the static way to wire
 * the factory from providers.
 */
package com.telvalor.android.catalog.content;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.product.ProductRepositable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseContentTileViewModel_Factory implements Factory<BaseContentTileViewModel> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ProductRepositable> productRepositoryProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public BaseContentTileViewModel_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<ProductRepositable> productRepositoryProvider, Provider<ShopHelper> shopHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public BaseContentTileViewModel get() {
    // A new view model is constructed on every call, because the factory keeps no instance of its
    // own.
    return newInstance(localeManagerProvider.get(), productRepositoryProvider.get(), shopHelperProvider.get());
  }

  public static BaseContentTileViewModel_Factory create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<ProductRepositable> productRepositoryProvider, Provider<ShopHelper> shopHelperProvider) {
    return new BaseContentTileViewModel_Factory(localeManagerProvider, productRepositoryProvider, shopHelperProvider);
  }

  /**
   * Builds the view model from dependencies already in hand; arguments are passed through
   * unchanged with no null checks.
   */
  public static BaseContentTileViewModel newInstance(LocaleManager localeManager,
      ProductRepositable productRepository, ShopHelper shopHelper) {
    return new BaseContentTileViewModel(localeManager, productRepository, shopHelper);
  }
}
