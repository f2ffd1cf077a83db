/*
 * Supplies an OkHttpClient that the BFF module builds from two interceptors, each fetched from its
 * own Provider when get() runs. get() delegates to the static providesBffClient, which forwards to
 * the module and rejects a null result.
 */
package com.telvalor.apiservices.networking.di.endpoints.bff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BffModule_ProvidesBffClientFactory implements Factory<OkHttpClient> {
  private final BffModule module;

  /**
   * Both interceptor providers have the same type, so only argument position tells them apart.
   * Swapping them in create or in the constructor still compiles but hands the module the two
   * interceptors in reversed roles.
   */
  private final Provider<Interceptor> authInterceptorProvider;

  private final Provider<Interceptor> protectionInterceptorProvider;

  public BffModule_ProvidesBffClientFactory(BffModule module,
      Provider<Interceptor> authInterceptorProvider,
      Provider<Interceptor> protectionInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.protectionInterceptorProvider = protectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesBffClient(module, authInterceptorProvider.get(), protectionInterceptorProvider.get());
  }

  public static BffModule_ProvidesBffClientFactory create(BffModule module,
      Provider<Interceptor> authInterceptorProvider,
      Provider<Interceptor> protectionInterceptorProvider) {
    return new BffModule_ProvidesBffClientFactory(module, authInterceptorProvider, protectionInterceptorProvider);
  }

  public static OkHttpClient providesBffClient(BffModule instance,
      Interceptor authInterceptor, Interceptor protectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesBffClient(authInterceptor, protectionInterceptor));
  }
}
