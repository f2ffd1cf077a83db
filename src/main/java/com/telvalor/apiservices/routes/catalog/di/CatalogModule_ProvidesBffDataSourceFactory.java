/*
 * Produces a BffCatalogDataSource. It gets a BffCatalogService from its provider, passes it to
 * CatalogModule.providesBffDataSource, and rejects a null result. By type, it sits between the
 * catalog service and the catalog repository.
 */
package com.telvalor.apiservices.routes.catalog.di;

import com.telvalor.apiservices.routes.catalog.BffCatalogDataSource;
import com.telvalor.apiservices.routes.catalog.BffCatalogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvidesBffDataSourceFactory implements Factory<BffCatalogDataSource> {
  private final CatalogModule module;

  private final Provider<BffCatalogService> serviceProvider;

  public CatalogModule_ProvidesBffDataSourceFactory(CatalogModule module,
      Provider<BffCatalogService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BffCatalogDataSource get() {
    // The service is requested at call time, so building this factory does not itself resolve the
    // service.
    return providesBffDataSource(module, serviceProvider.get());
  }

  public static CatalogModule_ProvidesBffDataSourceFactory create(CatalogModule module,
      Provider<BffCatalogService> serviceProvider) {
    return new CatalogModule_ProvidesBffDataSourceFactory(module, serviceProvider);
  }

  public static BffCatalogDataSource providesBffDataSource(CatalogModule instance,
      BffCatalogService service) {
    // Null from the module becomes a NullPointerException instead of a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesBffDataSource(service));
  }
}
