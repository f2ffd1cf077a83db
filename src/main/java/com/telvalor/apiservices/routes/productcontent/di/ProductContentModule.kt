/*
 * Supplies Dagger with the content chain: the app's Retrofit instance creates the service, the
 * service feeds the data source, and the data source backs the repository, which is exposed as
 * ProductContentRepositable. None of these providers is scoped, so Dagger builds a new object for
 * each injection.
 */
package com.telvalor.apiservices.routes.productcontent.di

import com.telvalor.apiservices.routes.productcontent.ProductContentDataSource
import com.telvalor.apiservices.routes.productcontent.ProductContentRepositable
import com.telvalor.apiservices.routes.productcontent.ProductContentRepository
import com.telvalor.apiservices.routes.productcontent.ProductContentService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ProductContentModule {

    @Provides
    fun provideProductContentRepository(productContentDataSource: ProductContentDataSource): ProductContentRepositable {
        return ProductContentRepository(productContentDataSource)
    }

    @Provides
    fun provideA15ProductContentDataSource(service: ProductContentService): ProductContentDataSource {
        return ProductContentDataSource(service)
    }

    @Provides
    fun provideA15ProductContentService(retrofit: Retrofit): ProductContentService {
        return retrofit.create(ProductContentService::class.java)
    }

}
