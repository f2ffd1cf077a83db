/*
 * Supplies the ProductRepositable binding. On each get() it takes an A15ProductDataSource from
 * a15ProductDataSourceProvider and has ProductModule wrap it in a ProductRepository, which is
 * handed out under the interface type. No instance is kept between calls.
 */
package com.telvalor.apiservices.routes.product.di;

import com.telvalor.apiservices.routes.product.A15ProductDataSource;
import com.telvalor.apiservices.routes.product.ProductRepositable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ProductRepositable, built by the module over the A15 product data source.
 */
public final class ProductModule_ProvideProductRepositoryFactory implements Factory<ProductRepositable> {
  /**
   * Held because provideProductRepository is called on a ProductModule instance, not statically.
   */
  private final ProductModule module;

  private final Provider<A15ProductDataSource> a15ProductDataSourceProvider;

  public ProductModule_ProvideProductRepositoryFactory(ProductModule module,
      Provider<A15ProductDataSource> a15ProductDataSourceProvider) {
    this.module = module;
    this.a15ProductDataSourceProvider = a15ProductDataSourceProvider;
  }

  @Override
  public ProductRepositable get() {
    return provideProductRepository(module, a15ProductDataSourceProvider.get());
  }

  public static ProductModule_ProvideProductRepositoryFactory create(ProductModule module,
      Provider<A15ProductDataSource> a15ProductDataSourceProvider) {
    return new ProductModule_ProvideProductRepositoryFactory(module, a15ProductDataSourceProvider);
  }

  public static ProductRepositable provideProductRepository(ProductModule instance,
      A15ProductDataSource a15ProductDataSource) {
    // checkNotNullFromProvides guards the module's return value and throws NullPointerException
    // when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(a15ProductDataSource));
  }
}
