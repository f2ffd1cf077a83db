/*
 * Supplies a BffCatalogService by taking Retrofit from its provider on each get() and calling
 * CatalogModule.providesBffCatalogService with it. Its result type is the service that the catalog
 * data source factory's provider yields, and that data source in turn is what the repository
 * factory consumes.
 */
package com.telvalor.apiservices.routes.catalog.di;

import com.telvalor.apiservices.routes.catalog.BffCatalogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CatalogModule_ProvidesBffCatalogServiceFactory implements Factory<BffCatalogService> {
  private final CatalogModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CatalogModule_ProvidesBffCatalogServiceFactory(CatalogModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffCatalogService get() {
    return providesBffCatalogService(module, retrofitProvider.get());
  }

  public static CatalogModule_ProvidesBffCatalogServiceFactory create(CatalogModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CatalogModule_ProvidesBffCatalogServiceFactory(module, retrofitProvider);
  }

  public static BffCatalogService providesBffCatalogService(CatalogModule instance,
      Retrofit retrofit) {
    // A null return from the module method raises NullPointerException here, rather than passing
    // null on to whoever consumes the service.
    return Preconditions.checkNotNullFromProvides(instance.providesBffCatalogService(retrofit));
  }
}
