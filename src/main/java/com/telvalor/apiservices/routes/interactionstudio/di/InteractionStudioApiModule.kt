/*
 * Dagger module that wires Interaction Studio networking from the bottom up. Each Retrofit creates
 * a service interface, each service is wrapped in a data source, and both data sources go into the
 * repository. Campaign calls use the unqualified Retrofit, while event and impression calls use
 * the Melvalor-qualified one, so the two groups can reach different hosts. None of these providers
 * is scoped, so Dagger builds a new instance for each injection.
 */
package com.telvalor.apiservices.routes.interactionstudio.di

import com.telvalor.apiservices.networking.di.endpoints.melvalor.MelvalorModule
import com.telvalor.apiservices.routes.interactionstudio.InteractionStudioApiRepository
import com.telvalor.apiservices.routes.interactionstudio.endpoints.a15.InteractionStudioA15DataSource
import com.telvalor.apiservices.routes.interactionstudio.endpoints.a15.InteractionStudioA15Service
import com.telvalor.apiservices.routes.interactionstudio.endpoints.melvalor.InteractionStudioMelvalorDataSource
import com.telvalor.apiservices.routes.interactionstudio.endpoints.melvalor.InteractionStudioMelvalorService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class InteractionStudioApiModule {

    @Provides
    fun provideRepository(a15DS: InteractionStudioA15DataSource, melvalorDS: InteractionStudioMelvalorDataSource): InteractionStudioApiRepository {
        return InteractionStudioApiRepository(a15DS, melvalorDS)
    }

    @Provides
    fun providesA15DataSource(service: InteractionStudioA15Service): InteractionStudioA15DataSource {
        return InteractionStudioA15DataSource(service)
    }

    @Provides
    fun providesMelvalorDataSource(service: InteractionStudioMelvalorService): InteractionStudioMelvalorDataSource {
        return InteractionStudioMelvalorDataSource(service)
    }

    /**
     * Takes the unqualified Retrofit, so campaign calls go to whatever base URL that instance has,
     * not the Melvalor host.
     */
    @Provides
    fun provideA15Service(retrofit: Retrofit): InteractionStudioA15Service {
        return retrofit.create(InteractionStudioA15Service::class.java)
    }

    /**
     * The qualifier selects the Retrofit from MelvalorModule, whose base URL is the Melvalor host.
     */
    @Provides
    fun provideMelvalorService(@MelvalorModule.MelvalorRetrofitQualifier retrofit: Retrofit): InteractionStudioMelvalorService {
        return retrofit.create(InteractionStudioMelvalorService::class.java)
    }
}
