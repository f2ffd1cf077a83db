/*
 * Turns a Retrofit into an A15ProductService. get() fetches the Retrofit from retrofitProvider and
 * lets ProductModule build the service proxy, then rejects a null result. The base URL and
 * adapters the service uses come entirely from the Retrofit bound in the graph.
 */
package com.telvalor.apiservices.routes.product.di;

import com.telvalor.apiservices.routes.product.A15ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the A15ProductService, created by the module from the given Retrofit.
 */
public final class ProductModule_ProvideA15ProductServiceFactory implements Factory<A15ProductService> {
  private final ProductModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProductModule_ProvideA15ProductServiceFactory(ProductModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public A15ProductService get() {
    // The provider is asked on each get(). A scoped Retrofit is therefore shared, while the
    // service proxy is rebuilt every time.
    return provideA15ProductService(module, retrofitProvider.get());
  }

  public static ProductModule_ProvideA15ProductServiceFactory create(ProductModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProductModule_ProvideA15ProductServiceFactory(module, retrofitProvider);
  }

  public static A15ProductService provideA15ProductService(ProductModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideA15ProductService(retrofit));
  }
}
