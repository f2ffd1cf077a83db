/*
 * Creates ApiManager instances from eight dependencies: an Android Context, an OkHttpClient, a
 * Jackson ObjectMapper, a Moshi instance, a LocaleManager, a Logging, a Configuration and an
 * IxbeNiaManager. create only stores the eight providers. get reads each provider and passes the
 * values to the static newInstance, which calls the ApiManager constructor in the same argument
 * order.
 */
package com.telvalor.android.utility;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.moshi.Moshi;
import com.squareup.okhttp.OkHttpClient;
import com.telvalor.android.models.jackson.internal.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManager_Factory implements Factory<ApiManager> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  public ApiManager_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Moshi> moshiProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mapperProvider = mapperProvider;
    this.moshiProvider = moshiProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
  }

  @Override
  public ApiManager get() {
    // Providers are read left to right in field order, and every call reads all eight again.
    // Whether two ApiManager instances share a client, mapper or other dependency therefore
    // depends on each provider's scope.
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), mapperProvider.get(), moshiProvider.get(), localeManagerProvider.get(), loggingProvider.get(), configurationProvider.get(), ixbeNiaManagerProvider.get());
  }

  /**
   * Equivalent to the constructor: it keeps the providers and builds nothing yet.
   */
  public static ApiManager_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Moshi> moshiProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    return new ApiManager_Factory(contextProvider, okHttpClientProvider, mapperProvider, moshiProvider, localeManagerProvider, loggingProvider, configurationProvider, ixbeNiaManagerProvider);
  }

  /**
   * Builds an ApiManager directly for callers that already hold all eight dependencies. The
   * argument order must stay in step with the ApiManager constructor.
   */
  public static ApiManager newInstance(Context context, OkHttpClient okHttpClient,
      ObjectMapper mapper, Moshi moshi, LocaleManager localeManager, Logging logging,
      Configuration configuration, IxbeNiaManager ixbeNiaManager) {
    return new ApiManager(context, okHttpClient, mapper, moshi, localeManager, logging, configuration, ixbeNiaManager);
  }
}
