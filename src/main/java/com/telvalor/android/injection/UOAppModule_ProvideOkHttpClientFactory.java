/*
 * Builds the OkHttpClient from a java.net CookieStore and an OkHttp HttpResponseCache. Both are
 * resolved on each get() and passed to the module through provideOkHttpClient, which throws
 * NullPointerException if the module returns null.
 */
package com.telvalor.android.injection;

import com.squareup.okhttp.HttpResponseCache;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieStore;

import javax.inject.Provider;

public final class UOAppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<CookieStore> cookieStoreProvider;

  /**
   * The value from this provider goes to the module without a check here; only the returned client
   * is null-checked.
   */
  private final Provider<HttpResponseCache> httpResponseCacheProvider;

  public UOAppModule_ProvideOkHttpClientFactory(Provider<CookieStore> cookieStoreProvider,
      Provider<HttpResponseCache> httpResponseCacheProvider) {
    this.cookieStoreProvider = cookieStoreProvider;
    this.httpResponseCacheProvider = httpResponseCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(cookieStoreProvider.get(), httpResponseCacheProvider.get());
  }

  public static UOAppModule_ProvideOkHttpClientFactory create(
      Provider<CookieStore> cookieStoreProvider,
      Provider<HttpResponseCache> httpResponseCacheProvider) {
    return new UOAppModule_ProvideOkHttpClientFactory(cookieStoreProvider, httpResponseCacheProvider);
  }

  /**
   * Takes already resolved values; get() uses this static form, and a component may also call it
   * directly.
   */
  public static OkHttpClient provideOkHttpClient(CookieStore cookieStore,
      HttpResponseCache httpResponseCache) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideOkHttpClient(cookieStore, httpResponseCache));
  }
}
