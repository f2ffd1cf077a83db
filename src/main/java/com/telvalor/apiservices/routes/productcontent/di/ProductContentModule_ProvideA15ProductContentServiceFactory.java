/*
 * Turns a Retrofit into a ProductContentService. get() obtains the Retrofit from retrofitProvider
 * and hands it to ProductContentModule.provideA15ProductContentService, whose result must not be
 * null. The service therefore inherits the base URL, converter and call adapter of whichever
 * Retrofit the graph binds.
 */
package com.telvalor.apiservices.routes.productcontent.di;

import com.telvalor.apiservices.routes.productcontent.ProductContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the ProductContentService, created by the module from the given Retrofit.
 */
public final class ProductContentModule_ProvideA15ProductContentServiceFactory implements Factory<ProductContentService> {
  private final ProductContentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProductContentModule_ProvideA15ProductContentServiceFactory(ProductContentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductContentService get() {
    // Nothing is cached, so each get() rebuilds the service even when the provider returns the
    // same Retrofit.
    return provideA15ProductContentService(module, retrofitProvider.get());
  }

  public static ProductContentModule_ProvideA15ProductContentServiceFactory create(
      ProductContentModule module, Provider<Retrofit> retrofitProvider) {
    return new ProductContentModule_ProvideA15ProductContentServiceFactory(module, retrofitProvider);
  }

  public static ProductContentService provideA15ProductContentService(ProductContentModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideA15ProductContentService(retrofit));
  }
}
