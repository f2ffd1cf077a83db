/*
 * Supplies a CatalogManager that needs the LocationManager, ShopHelper, Configuration,
 * LocaleManager, ApiManager, StoreManager and OneTrustHelper. The constructor stores the seven
 * providers, and get() reads them in that order and passes the values straight to
 * UOAppModule.INSTANCE.provideCatalogManager. The static method of the same name lets a caller
 * skip the providers. Because get() consults the providers on every call, repeated calls reflect
 * whatever each provider returns at that moment.
 */
package com.telvalor.android.injection;

import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the CatalogManager from its seven dependencies, in the module method's order.
 */
public final class UOAppModule_ProvideCatalogManagerFactory implements Factory<CatalogManager> {
  /**
   * Field order matches the module method's parameter order. All seven types differ, so a
   * mismatched argument in get() would fail to compile.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  public UOAppModule_ProvideCatalogManagerFactory(Provider<LocationManager> locationManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Configuration> configurationProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider) {
    // The constructor only assigns the fields; it neither validates nor resolves any provider.
    this.locationManagerProvider = locationManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.configurationProvider = configurationProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
  }

  @Override
  public CatalogManager get() {
    // If any of the seven providers throws, the later providers are not called and
    // provideCatalogManager is never reached.
    return provideCatalogManager(locationManagerProvider.get(), shopHelperProvider.get(), configurationProvider.get(), localeManagerProvider.get(), apiManagerProvider.get(), storeManagerProvider.get(), oneTrustHelperProvider.get());
  }

  public static UOAppModule_ProvideCatalogManagerFactory create(
      Provider<LocationManager> locationManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Configuration> configurationProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ApiManager> apiManagerProvider, Provider<StoreManager> storeManagerProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider) {
    // create() only forwards to the constructor and adds no caching, so each call yields a new
    // factory.
    return new UOAppModule_ProvideCatalogManagerFactory(locationManagerProvider, shopHelperProvider, configurationProvider, localeManagerProvider, apiManagerProvider, storeManagerProvider, oneTrustHelperProvider);
  }

  public static CatalogManager provideCatalogManager(LocationManager locationManager,
      ShopHelper shopHelper, Configuration configuration, LocaleManager localeManager,
      ApiManager apiManager, StoreManager storeManager, OneTrustHelper oneTrustHelper) {
    // A null result from the module method becomes a NullPointerException here, so a
    // CatalogManager obtained through this path is never null.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideCatalogManager(locationManager, shopHelper, configuration, localeManager, apiManager, storeManager, oneTrustHelper));
  }
}
