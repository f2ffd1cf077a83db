/*
 * Supplies the OkHttp HttpResponseCache by fetching a Context and then a Logging instance from
 * their providers on each get() and passing both to the module. Unlike its sibling factories, this
 * one returns the result without checkNotNullFromProvides, so a null from the module reaches
 * whoever injects the cache.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.squareup.okhttp.HttpResponseCache;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UOAppModule_ProvideHttpResponseCacheFactory implements Factory<HttpResponseCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Logging> loggingProvider;

  public UOAppModule_ProvideHttpResponseCacheFactory(Provider<Context> contextProvider,
      Provider<Logging> loggingProvider) {
    this.contextProvider = contextProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public HttpResponseCache get() {
    return provideHttpResponseCache(contextProvider.get(), loggingProvider.get());
  }

  public static UOAppModule_ProvideHttpResponseCacheFactory create(
      Provider<Context> contextProvider, Provider<Logging> loggingProvider) {
    return new UOAppModule_ProvideHttpResponseCacheFactory(contextProvider, loggingProvider);
  }

  public static HttpResponseCache provideHttpResponseCache(Context context, Logging logging) {
    return UOAppModule.INSTANCE.provideHttpResponseCache(context, logging);
  }
}
