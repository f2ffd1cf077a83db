/*
 * Wires the shipping returns chain for Dagger. Retrofit builds the service, the service feeds the
 * data source, and the data source feeds the repository.
 */
package com.telvalor.apiservices.routes.shipping.di

import com.telvalor.apiservices.routes.shipping.ShippingReturnsDataSource
import com.telvalor.apiservices.routes.shipping.ShippingReturnsRepository
import com.telvalor.apiservices.routes.shipping.ShippingReturnsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ShippingReturnsModule {

    @Provides
    fun provideRepository(dataSource: ShippingReturnsDataSource) =
            ShippingReturnsRepository(dataSource)

    @Provides
    fun providesDataSource(service: ShippingReturnsService) = ShippingReturnsDataSource(service)

    /**
     * Retrofit generates the implementation from the interface's annotations, using whatever base
     * URL and converters the injected instance carries.
     */
    @Provides
    fun provideService(retrofit: Retrofit): ShippingReturnsService =
            retrofit.create(ShippingReturnsService::class.java)
}
