/*
 * Dagger module that builds the catalog chain from the bottom up: Retrofit creates
 * BffCatalogService, which BffCatalogDataSource wraps, which CatalogRepository uses. None of the
 * providers has a scope annotation, so Dagger builds new instances on each injection.
 */
package com.telvalor.apiservices.routes.catalog.di

import com.telvalor.apiservices.routes.catalog.BffCatalogDataSource
import com.telvalor.apiservices.routes.catalog.BffCatalogService
import com.telvalor.apiservices.routes.catalog.CatalogRepositable
import com.telvalor.apiservices.routes.catalog.CatalogRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CatalogModule {
    /**
     * Callers depend only on CatalogRepositable, so changing the implementation touches only this
     * method.
     */
    @Provides
    fun providesCatalogRepository(bffDataSource: BffCatalogDataSource): CatalogRepositable =
        CatalogRepository(bffDataSource)

    @Provides
    fun providesBffDataSource(service: BffCatalogService): BffCatalogDataSource =
        BffCatalogDataSource(service)

    /**
     * Retrofit generates the implementation of this service at runtime.
     */
    @Provides
    fun providesBffCatalogService(retrofit: Retrofit): BffCatalogService =
        retrofit.create(BffCatalogService::class.java)
}
