/*
 * Builds a StoreHelper from four providers. get() reads the ApiManager, ObjectMapper, Logging and
 * Configuration providers once each, in that order, and hands the values to UOAppModule.INSTANCE
 * through the static provideStoreHelper(). It keeps no built helper, so repeated get() calls yield
 * a new helper each time unless a caching provider wraps the factory.
 */
package com.telvalor.android.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the StoreHelper.
 */
public final class UOAppModule_ProvideStoreHelperFactory implements Factory<StoreHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  public UOAppModule_ProvideStoreHelperFactory(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public StoreHelper get() {
    return provideStoreHelper(apiManagerProvider.get(), mapperProvider.get(), loggingProvider.get(), configurationProvider.get());
  }

  public static UOAppModule_ProvideStoreHelperFactory create(
      Provider<ApiManager> apiManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider) {
    // Static counterpart of the constructor; each call returns a separate factory holding the same
    // four providers, and nothing is built until get().
    return new UOAppModule_ProvideStoreHelperFactory(apiManagerProvider, mapperProvider, loggingProvider, configurationProvider);
  }

  public static StoreHelper provideStoreHelper(ApiManager apiManager, ObjectMapper mapper,
      Logging logging, Configuration configuration) {
    // A null return from the module becomes a NullPointerException here instead of a null
    // StoreHelper.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideStoreHelper(apiManager, mapper, logging, configuration));
  }
}
