/*
 * Creates a ProductContentDataSource whenever get() is called. It fetches a ProductContentService
 * from serviceProvider first, then passes both to
 * ProductContentModule.provideA15ProductContentDataSource. Because the service is fetched before
 * the module method runs, a failing service provider stops the call before any data source exists.
 */
package com.telvalor.apiservices.routes.productcontent.di;

import com.telvalor.apiservices.routes.productcontent.ProductContentDataSource;
import com.telvalor.apiservices.routes.productcontent.ProductContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ProductContentDataSource over the product content service.
 */
public final class ProductContentModule_ProvideA15ProductContentDataSourceFactory implements Factory<ProductContentDataSource> {
  /**
   * The module instance the provider method is invoked on; it is set once in the constructor and
   * never replaced.
   */
  private final ProductContentModule module;

  private final Provider<ProductContentService> serviceProvider;

  public ProductContentModule_ProvideA15ProductContentDataSourceFactory(ProductContentModule module,
      Provider<ProductContentService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProductContentDataSource get() {
    return provideA15ProductContentDataSource(module, serviceProvider.get());
  }

  public static ProductContentModule_ProvideA15ProductContentDataSourceFactory create(
      ProductContentModule module, Provider<ProductContentService> serviceProvider) {
    return new ProductContentModule_ProvideA15ProductContentDataSourceFactory(module, serviceProvider);
  }

  public static ProductContentDataSource provideA15ProductContentDataSource(
      ProductContentModule instance, ProductContentService service) {
    // A null from the module becomes a NullPointerException here, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideA15ProductContentDataSource(service));
  }
}
