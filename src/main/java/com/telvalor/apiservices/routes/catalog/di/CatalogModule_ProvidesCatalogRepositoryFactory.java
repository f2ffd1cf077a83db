/*
 * Builds the CatalogRepositable at the end of the catalog types. get() pulls a
 * BffCatalogDataSource from its provider and passes it to CatalogModule.providesCatalogRepository,
 * which may in turn resolve the service and Retrofit behind that data source.
 */
package com.telvalor.apiservices.routes.catalog.di;

import com.telvalor.apiservices.routes.catalog.BffCatalogDataSource;
import com.telvalor.apiservices.routes.catalog.CatalogRepositable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvidesCatalogRepositoryFactory implements Factory<CatalogRepositable> {
  private final CatalogModule module;

  /**
   * Holds a provider rather than a data source, so no data source is created when the factory is
   * constructed.
   */
  private final Provider<BffCatalogDataSource> bffDataSourceProvider;

  public CatalogModule_ProvidesCatalogRepositoryFactory(CatalogModule module,
      Provider<BffCatalogDataSource> bffDataSourceProvider) {
    this.module = module;
    this.bffDataSourceProvider = bffDataSourceProvider;
  }

  @Override
  public CatalogRepositable get() {
    return providesCatalogRepository(module, bffDataSourceProvider.get());
  }

  public static CatalogModule_ProvidesCatalogRepositoryFactory create(CatalogModule module,
      Provider<BffCatalogDataSource> bffDataSourceProvider) {
    return new CatalogModule_ProvidesCatalogRepositoryFactory(module, bffDataSourceProvider);
  }

  public static CatalogRepositable providesCatalogRepository(CatalogModule instance,
      BffCatalogDataSource bffDataSource) {
    // Fails with NullPointerException when the module returns null rather than a repository.
    return Preconditions.checkNotNullFromProvides(instance.providesCatalogRepository(bffDataSource));
  }
}
