/*
 * Produces an A15ProductDataSource on demand. get() asks serviceProvider for an A15ProductService,
 * then calls ProductModule's provideA15ProductDataSource on the held module. Nothing is cached, so
 * every get() yields a new data source, and a new service too if that binding is unscoped.
 */
package com.telvalor.apiservices.routes.product.di;

import com.telvalor.apiservices.routes.product.A15ProductDataSource;
import com.telvalor.apiservices.routes.product.A15ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the A15ProductDataSource over the product service.
 */
public final class ProductModule_ProvideA15ProductDataSourceFactory implements Factory<A15ProductDataSource> {
  /**
   * Held because ProductModule's provider methods are instance methods.
   */
  private final ProductModule module;

  private final Provider<A15ProductService> serviceProvider;

  public ProductModule_ProvideA15ProductDataSourceFactory(ProductModule module,
      Provider<A15ProductService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public A15ProductDataSource get() {
    return provideA15ProductDataSource(module, serviceProvider.get());
  }

  public static ProductModule_ProvideA15ProductDataSourceFactory create(ProductModule module,
      Provider<A15ProductService> serviceProvider) {
    return new ProductModule_ProvideA15ProductDataSourceFactory(module, serviceProvider);
  }

  public static A15ProductDataSource provideA15ProductDataSource(ProductModule instance,
      A15ProductService service) {
    // Throws NullPointerException if the module returns null, since a @Provides method not marked
    // @Nullable must not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideA15ProductDataSource(service));
  }
}
