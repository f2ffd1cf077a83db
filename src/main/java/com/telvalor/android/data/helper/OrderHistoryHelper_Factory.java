/*
 * Supplies OrderHistoryHelper instances to the Dagger graph from five providers, one per
 * constructor dependency.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryHelper_Factory implements Factory<OrderHistoryHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  public OrderHistoryHelper_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Resolves every provider on each call and builds a fresh helper; the factory itself keeps no
   * instance.
   */
  @Override
  public OrderHistoryHelper get() {
    return newInstance(apiManagerProvider.get(), mapperProvider.get(), localeManagerProvider.get(), loggingProvider.get(), configurationProvider.get());
  }

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public static OrderHistoryHelper_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider) {
    return new OrderHistoryHelper_Factory(apiManagerProvider, mapperProvider, localeManagerProvider, loggingProvider, configurationProvider);
  }

  /**
   * Argument order follows the OrderHistoryHelper constructor: ApiManager, ObjectMapper,
   * LocaleManager, Logging, Configuration. Because each parameter has a distinct type, a swapped
   * pair fails to compile instead of binding the wrong object.
   */
  public static OrderHistoryHelper newInstance(ApiManager apiManager, ObjectMapper mapper,
      LocaleManager localeManager, Logging logging, Configuration configuration) {
    return new OrderHistoryHelper(apiManager, mapper, localeManager, logging, configuration);
  }
}
