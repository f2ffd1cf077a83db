/*
 * Supplies the ProductContentRepositable binding by chaining two steps on every get(). First it
 * takes a ProductContentDataSource from productContentDataSourceProvider, then it calls
 * ProductContentModule.provideProductContentRepository over it. Consumers see only the interface
 * type. Nothing is stored between calls, so any scoping must come from whatever wraps this
 * factory.
 */
package com.telvalor.apiservices.routes.productcontent.di;

import com.telvalor.apiservices.routes.productcontent.ProductContentDataSource;
import com.telvalor.apiservices.routes.productcontent.ProductContentRepositable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ProductContentRepositable over the product content data source.
 */
public final class ProductContentModule_ProvideProductContentRepositoryFactory implements Factory<ProductContentRepositable> {
  private final ProductContentModule module;

  /**
   * Resolved lazily: the data source, and through it the service and the Retrofit, is built only
   * when get() runs.
   */
  private final Provider<ProductContentDataSource> productContentDataSourceProvider;

  public ProductContentModule_ProvideProductContentRepositoryFactory(ProductContentModule module,
      Provider<ProductContentDataSource> productContentDataSourceProvider) {
    this.module = module;
    this.productContentDataSourceProvider = productContentDataSourceProvider;
  }

  @Override
  public ProductContentRepositable get() {
    return provideProductContentRepository(module, productContentDataSourceProvider.get());
  }

  public static ProductContentModule_ProvideProductContentRepositoryFactory create(
      ProductContentModule module,
      Provider<ProductContentDataSource> productContentDataSourceProvider) {
    return new ProductContentModule_ProvideProductContentRepositoryFactory(module, productContentDataSourceProvider);
  }

  public static ProductContentRepositable provideProductContentRepository(
      ProductContentModule instance, ProductContentDataSource productContentDataSource) {
    // A null from the module is not passed on; checkNotNullFromProvides throws
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideProductContentRepository(productContentDataSource));
  }
}
