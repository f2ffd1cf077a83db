/*
 * Supplies an ApiManager built from eight dependencies: the Android Context, the
 * com.squareup.okhttp OkHttpClient, a Jackson ObjectMapper, a Moshi instance, the LocaleManager,
 * Logging, the Configuration and the IxbeNiaManager. The constructor only stores the providers,
 * and nothing is resolved until get(). get() asks each provider in turn and passes the results to
 * UOAppModule.INSTANCE.provideAPIManager. The static provideAPIManager does the same from values
 * the caller already holds, and create() is a plain alternative to the constructor.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.moshi.Moshi;
import com.squareup.okhttp.OkHttpClient;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ApiManager from the legacy HTTP client, both JSON mappers and the locale and configuration.
 */
public final class UOAppModule_ProvideAPIManagerFactory implements Factory<ApiManager> {
  /**
   * Each provider field is stored once and read on every get(). None is checked for null here, so
   * a null provider only fails when get() dereferences it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  public UOAppModule_ProvideAPIManagerFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Moshi> moshiProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.moshiProvider = moshiProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
  }

  @Override
  public ApiManager get() {
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order. If one of them throws, the ones after it are never asked and no ApiManager is built.
    return provideAPIManager(contextProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get(), moshiProvider.get(), localeManagerProvider.get(), loggingProvider.get(), configurationProvider.get(), ixbeNiaManagerProvider.get());
  }

  public static UOAppModule_ProvideAPIManagerFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Moshi> moshiProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    // create() adds no caching, so each call yields a new factory around the same providers.
    return new UOAppModule_ProvideAPIManagerFactory(contextProvider, okHttpClientProvider, objectMapperProvider, moshiProvider, localeManagerProvider, loggingProvider, configurationProvider, ixbeNiaManagerProvider);
  }

  public static ApiManager provideAPIManager(Context context, OkHttpClient okHttpClient,
      ObjectMapper objectMapper, Moshi moshi, LocaleManager localeManager, Logging logging,
      Configuration configuration, IxbeNiaManager ixbeNiaManager) {
    // A null result from the module method is turned into a NullPointerException here instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideAPIManager(context, okHttpClient, objectMapper, moshi, localeManager, logging, configuration, ixbeNiaManager));
  }
}
