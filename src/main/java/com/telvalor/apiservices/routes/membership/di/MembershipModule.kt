/*
 * Wires the membership layer for Dagger: Retrofit yields the service, the service plus
 * EndpointConfig yield the data source, and the data source yields the repository.
 */
package com.telvalor.apiservices.routes.membership.di

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import com.telvalor.apiservices.routes.membership.MembershipDataSource
import com.telvalor.apiservices.routes.membership.MembershipRepository
import com.telvalor.apiservices.routes.membership.MembershipService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class MembershipModule {
    /**
     * Only the repository is scoped as a singleton. The unscoped data source and service are built
     * once for it, but a new one is built for each other injection point.
     */
    @Provides
    @Singleton
    fun provideRepository(dataSource: MembershipDataSource): MembershipRepository {
        return MembershipRepository(dataSource)
    }


    @Provides
    fun provideDataSource(service: MembershipService, endpointConfig: EndpointConfig): MembershipDataSource {
        return MembershipDataSource(service, endpointConfig)
    }

    @Provides
    fun provideService(retrofit: Retrofit): MembershipService {
        return retrofit.create(MembershipService::class.java)
    }
}
