/*
 * Creates the OrderHistoryHelper from an ApiManager, a Jackson ObjectMapper, a LocaleManager,
 * Logging and the app Configuration. get() resolves the five providers in that order and forwards
 * the values to the static provideOrderHistoryHelper, which delegates to the module and throws
 * NullPointerException if it returns null.
 */
package com.telvalor.android.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvideOrderHistoryHelperFactory implements Factory<OrderHistoryHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * The mapper comes before the locale manager here, the reverse of the loyalty helper factory, so
   * copied wiring needs care. Because the two types differ, a mix-up fails to compile rather than
   * binding the wrong value.
   */
  public UOAppModule_ProvideOrderHistoryHelperFactory(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OrderHistoryHelper get() {
    // Every call asks each provider again, so whether dependencies are shared between helpers
    // depends on how those providers are scoped.
    return provideOrderHistoryHelper(apiManagerProvider.get(), mapperProvider.get(), localeManagerProvider.get(), loggingProvider.get(), configurationProvider.get());
  }

  public static UOAppModule_ProvideOrderHistoryHelperFactory create(
      Provider<ApiManager> apiManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider) {
    return new UOAppModule_ProvideOrderHistoryHelperFactory(apiManagerProvider, mapperProvider, localeManagerProvider, loggingProvider, configurationProvider);
  }

  public static OrderHistoryHelper provideOrderHistoryHelper(ApiManager apiManager,
      ObjectMapper mapper, LocaleManager localeManager, Logging logging,
      Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideOrderHistoryHelper(apiManager, mapper, localeManager, logging, configuration));
  }
}
