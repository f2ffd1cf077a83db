/*
 * Builds BarcodeScannerViewModel instances for Dagger. The factory keeps Providers for ShopHelper,
 * LocaleManager, ProductRepositable and Configuration. On each get it resolves all four and passes
 * them to newInstance, which calls the view-model constructor. The constructor and create build
 * the factory identically. newInstance can also be called directly with ready-made arguments.
 */
package com.telvalor.android.search.scanner;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.product.ProductRepositable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerViewModel_Factory implements Factory<BarcodeScannerViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ProductRepositable> productRepositableProvider;

  private final Provider<Configuration> configurationProvider;

  public BarcodeScannerViewModel_Factory(Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<Configuration> configurationProvider) {
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.productRepositableProvider = productRepositableProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BarcodeScannerViewModel get() {
    // Every Provider is resolved anew on each call, so each get constructs a separate view model.
    // A Configuration change visible through its Provider affects only view models built
    // afterwards.
    return newInstance(shopHelperProvider.get(), localeManagerProvider.get(), productRepositableProvider.get(), configurationProvider.get());
  }

  public static BarcodeScannerViewModel_Factory create(Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<Configuration> configurationProvider) {
    return new BarcodeScannerViewModel_Factory(shopHelperProvider, localeManagerProvider, productRepositableProvider, configurationProvider);
  }

  /**
   * Arguments reach the constructor in this order: shopHelper, localeManager, productRepositable,
   * configuration. A change to that constructor must be mirrored here, in get and in the fields.
   */
  public static BarcodeScannerViewModel newInstance(ShopHelper shopHelper,
      LocaleManager localeManager, ProductRepositable productRepositable, Configuration configuration) {
    return new BarcodeScannerViewModel(shopHelper, localeManager, productRepositable, configuration);
  }
}
