/*
 * Builds CartHelper instances for dependency injection from five providers, one per constructor
 * dependency. The providers are stored unresolved at construction. Each get() call asks every
 * provider for a value and passes the five to newInstance, which calls the CartHelper constructor.
 * create is a static shortcut for the constructor.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartHelper_Factory implements Factory<CartHelper> {
  /**
   * Providers are held without being called, so nothing is resolved until get() runs.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  public CartHelper_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CartHelper get() {
    // A fresh get() is made on each provider per call, so reuse of dependencies depends on how
    // each provider is scoped.
    return newInstance(
        apiManagerProvider.get(),
        mapperProvider.get(),
        localeManagerProvider.get(),
        loggingProvider.get(),
        configurationProvider.get());
  }

  public static CartHelper_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider) {
    return new CartHelper_Factory(
        apiManagerProvider,
        mapperProvider,
        localeManagerProvider,
        loggingProvider,
        configurationProvider);
  }

  /**
   * Takes already-resolved dependencies in the constructor's order; get() delegates here, so both
   * paths construct CartHelper the same way.
   */
  public static CartHelper newInstance(
      ApiManager apiManager,
      ObjectMapper objectMapper,
      LocaleManager localeManager,
      Logging logging,
      Configuration configuration) {
    return new CartHelper(apiManager, objectMapper, localeManager, logging, configuration);
  }
}
