/*
 * Dagger bindings for the BlueCore route. Retrofit builds the BlueCoreService implementation, and
 * that service is wrapped in a BlueCoreRepository exposed as BlueCoreRepositable. Neither provider
 * is scoped here, so each injection gets a new instance.
 */
package com.telvalor.apiservices.routes.bluecore.di

import com.telvalor.apiservices.routes.bluecore.BlueCoreRepositable
import com.telvalor.apiservices.routes.bluecore.BlueCoreRepository
import com.telvalor.apiservices.routes.bluecore.BlueCoreService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BlueCoreModule {

    @Provides
    fun providesBlueCoreRepository(service: BlueCoreService): BlueCoreRepositable = BlueCoreRepository(service)

    @Provides
    @Suppress("unused")
    fun providesBffCatalogService(retrofit: Retrofit): BlueCoreService = retrofit.create(BlueCoreService::class.java)
}
