/*
 * Creates the LoyaltyHelper from an ApiManager, a LocaleManager, a Jackson ObjectMapper and the
 * app Configuration model. Each get() asks all four providers for a value, left to right, and
 * hands them to the static provideLoyaltyHelper. That method forwards to the module and throws
 * NullPointerException when the module returns null.
 */
package com.telvalor.android.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvideLoyaltyHelperFactory implements Factory<LoyaltyHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Each field holds a Provider rather than a value, so a dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  public UOAppModule_ProvideLoyaltyHelperFactory(Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Configuration> configurationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.mapperProvider = mapperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LoyaltyHelper get() {
    return provideLoyaltyHelper(apiManagerProvider.get(), localeManagerProvider.get(), mapperProvider.get(), configurationProvider.get());
  }

  public static UOAppModule_ProvideLoyaltyHelperFactory create(
      Provider<ApiManager> apiManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Configuration> configurationProvider) {
    return new UOAppModule_ProvideLoyaltyHelperFactory(apiManagerProvider, localeManagerProvider, mapperProvider, configurationProvider);
  }

  public static LoyaltyHelper provideLoyaltyHelper(ApiManager apiManager,
      LocaleManager localeManager, ObjectMapper mapper, Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideLoyaltyHelper(apiManager, localeManager, mapper, configuration));
  }
}
