/*
 * Wires the product chain from the bottom up. A Retrofit yields the A15ProductService, the service
 * backs an A15ProductDataSource, and that data source backs both ProductRepository and
 * PLPRepository.
 */
package com.telvalor.apiservices.routes.product.di

import com.telvalor.apiservices.routes.product.A15ProductDataSource
import com.telvalor.apiservices.routes.product.A15ProductService
import com.telvalor.apiservices.routes.product.ProductRepositable
import com.telvalor.apiservices.routes.product.ProductRepository
import com.telvalor.apiservices.routes.product.paging.PLPRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Unscoped: the product repository and the PLP repository each get their own data source over the
 * A15 product service.
 */
@Module
class ProductModule {

    /**
     * Returned under the ProductRepositable interface, so consumers depend only on that type.
     */
    @Provides
    fun provideProductRepository(a15ProductDataSource: A15ProductDataSource): ProductRepositable {
        return ProductRepository(a15ProductDataSource)
    }

    @Provides
    fun providePLPRepository(a15ProductDataSource: A15ProductDataSource): PLPRepository {
        return PLPRepository(a15ProductDataSource)
    }

    @Provides
    fun provideA15ProductDataSource(service: A15ProductService): A15ProductDataSource {
        return A15ProductDataSource(service)
    }

    /**
     * Takes the A15 Retrofit, whose base URL and ApiResult call adapter the service relies on.
     */
    @Provides
    fun provideA15ProductService(retrofit: Retrofit): A15ProductService {
        // Each call builds a new proxy. Retrofit reads a method's annotations when that method is
        // first invoked.
        return retrofit.create(A15ProductService::class.java)
    }
}
