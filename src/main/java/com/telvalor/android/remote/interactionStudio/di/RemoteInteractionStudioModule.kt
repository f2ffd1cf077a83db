/*
 * Supplies Dagger bindings for event posting. The data source interface is backed by a concrete
 * class built from the service, a helper and the configuration, and the service itself is a
 * Retrofit proxy.
 */
package com.telvalor.android.remote.interactionStudio.di

import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioDataSource
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioDataSourceable
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioService
import com.telvalor.android.utility.SalesforceHelper
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object RemoteInteractionStudioModule {

    @Provides
    fun providesRemoteInteractionStudioDataSource(
        remoteInteractionStudioService: RemoteInteractionStudioService,
        salesforceHelper: SalesforceHelper,
        configuration: Configuration
    ): RemoteInteractionStudioDataSourceable =
        RemoteInteractionStudioDataSource(
            remoteInteractionStudioService,
            salesforceHelper,
            configuration
        )

    /**
     * Builds a new Retrofit instance each time this binding is provided, using the injected Moshi
     * converter so event bodies go through generated adapters such as the attributes one. The base
     * URL ends in a slash, so the relative event/{path} resolves beneath it.
     */
    @Provides
    fun providesRemoteInteractionStudioService(
        moshiConverterFactory: MoshiConverterFactory
    ): RemoteInteractionStudioService =
        Retrofit
            .Builder()
            .addConverterFactory(moshiConverterFactory)
            .baseUrl("https://interaction-studio.example/api2/")
            .build()
            .create(RemoteInteractionStudioService::class.java)
}
