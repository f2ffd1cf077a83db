/*
 * Dagger factory for LoyaltyHelper that holds one Provider per constructor argument. Each get()
 * call pulls a fresh value from every provider and passes them to newInstance, which calls the
 * constructor.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyHelper_Factory implements Factory<LoyaltyHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Configuration> configurationProvider;

  public LoyaltyHelper_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Configuration> configurationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.mapperProvider = mapperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LoyaltyHelper get() {
    // The factory keeps no instance, so each call builds a new LoyaltyHelper.
    return newInstance(apiManagerProvider.get(), localeManagerProvider.get(), mapperProvider.get(), configurationProvider.get());
  }

  public static LoyaltyHelper_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Configuration> configurationProvider) {
    return new LoyaltyHelper_Factory(apiManagerProvider, localeManagerProvider, mapperProvider, configurationProvider);
  }

  /**
   * Builds LoyaltyHelper directly from given arguments, bypassing the providers.
   */
  public static LoyaltyHelper newInstance(ApiManager apiManager, LocaleManager localeManager,
      ObjectMapper mapper, Configuration configuration) {
    return new LoyaltyHelper(apiManager, localeManager, mapper, configuration);
  }
}
