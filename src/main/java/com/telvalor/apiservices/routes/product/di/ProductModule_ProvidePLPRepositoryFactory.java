/*
 * Builds a PLPRepository on request. get() draws an A15ProductDataSource from its provider and
 * passes it to ProductModule.providePLPRepository. Since ProductModule declares no scope, each
 * get() returns a fresh repository over whatever data source the provider hands out.
 */
package com.telvalor.apiservices.routes.product.di;

import com.telvalor.apiservices.routes.product.A15ProductDataSource;
import com.telvalor.apiservices.routes.product.paging.PLPRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the PLPRepository, built by the module over the A15 product data source.
 */
public final class ProductModule_ProvidePLPRepositoryFactory implements Factory<PLPRepository> {
  private final ProductModule module;

  private final Provider<A15ProductDataSource> a15ProductDataSourceProvider;

  public ProductModule_ProvidePLPRepositoryFactory(ProductModule module,
      Provider<A15ProductDataSource> a15ProductDataSourceProvider) {
    this.module = module;
    this.a15ProductDataSourceProvider = a15ProductDataSourceProvider;
  }

  @Override
  public PLPRepository get() {
    return providePLPRepository(module, a15ProductDataSourceProvider.get());
  }

  public static ProductModule_ProvidePLPRepositoryFactory create(ProductModule module,
      Provider<A15ProductDataSource> a15ProductDataSourceProvider) {
    return new ProductModule_ProvidePLPRepositoryFactory(module, a15ProductDataSourceProvider);
  }

  public static PLPRepository providePLPRepository(ProductModule instance,
      A15ProductDataSource a15ProductDataSource) {
    // The static form lets code that holds a module and a data source build the repository without
    // a Provider. A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePLPRepository(a15ProductDataSource));
  }
}
