/*
 * Turns six providers into a ShopHelper for the injection graph. The constructor or create() keeps
 * the providers, and get() pulls one value from each. The static provideShopHelper() passes those
 * values to UOAppModule.INSTANCE and rejects a null result. Nothing is cached here, so every get()
 * asks all six providers again and builds a new helper, unless the caller wraps this factory in a
 * caching provider.
 */
package com.telvalor.android.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ShopHelper.
 */
public final class UOAppModule_ProvideShopHelperFactory implements Factory<ShopHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  public UOAppModule_ProvideShopHelperFactory(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
  }

  @Override
  public ShopHelper get() {
    // Values are pulled in the parameter order of the module method; if one provider throws, the
    // ones after it are never asked and no helper is built.
    return provideShopHelper(apiManagerProvider.get(), mapperProvider.get(), loggingProvider.get(), configurationProvider.get(), localeManagerProvider.get(), ixbeNiaManagerProvider.get());
  }

  public static UOAppModule_ProvideShopHelperFactory create(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    return new UOAppModule_ProvideShopHelperFactory(apiManagerProvider, mapperProvider, loggingProvider, configurationProvider, localeManagerProvider, ixbeNiaManagerProvider);
  }

  public static ShopHelper provideShopHelper(ApiManager apiManager, ObjectMapper mapper,
      Logging logging, Configuration configuration, LocaleManager localeManager,
      IxbeNiaManager ixbeNiaManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never reaches an injection site; code already holding the six values can call this method
    // and bypass the providers.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideShopHelper(apiManager, mapper, logging, configuration, localeManager, ixbeNiaManager));
  }
}
