/*
 * Supplies StoreHelper instances to Dagger. get() takes one value from each of the four providers
 * and passes them to the constructor through newInstance, so each call to get() builds a separate
 * StoreHelper.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreHelper_Factory implements Factory<StoreHelper> {
  private final Provider<Logging> loggingProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Only stores the providers; none is called until get(), so the dependencies are resolved again
   * on each call.
   */
  public StoreHelper_Factory(
      Provider<Logging> loggingProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Configuration> configurationProvider) {
    this.loggingProvider = loggingProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public StoreHelper get() {
    return newInstance(
        loggingProvider.get(),
        apiManagerProvider.get(),
        mapperProvider.get(),
        configurationProvider.get());
  }

  /**
   * Static entry point for wiring, equivalent to calling the constructor.
   */
  public static StoreHelper_Factory create(
      Provider<Logging> loggingProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Configuration> configurationProvider) {
    return new StoreHelper_Factory(
        loggingProvider, apiManagerProvider, mapperProvider, configurationProvider);
  }

  /**
   * Proxies {@link StoreHelper#StoreHelper(Logging,ApiManager,ObjectMapper,Configuration)}.
   */
  public static StoreHelper newInstance(
      Logging logging,
      ApiManager apiManager,
      ObjectMapper mapper,
      Configuration configuration) {
    return new StoreHelper(logging, apiManager, mapper, configuration);
  }
}
