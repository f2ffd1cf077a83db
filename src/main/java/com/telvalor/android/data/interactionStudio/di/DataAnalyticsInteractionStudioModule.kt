/*
 * Dagger module that binds the repository interface to its implementation, built from the remote
 * and local data sources and the start-posting action.
 */
package com.telvalor.android.data.interactionStudio.di

import com.telvalor.android.data.interactionStudio.InteractionStudioRepositable
import com.telvalor.android.data.interactionStudio.InteractionStudioRepository
import com.telvalor.android.domain.analytics.interactionStudio.StartPostInteractionStudioEvents
import com.telvalor.android.local.interactionStudio.LocalInteractionStudioDataSourceable
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioDataSourceable
import dagger.Module
import dagger.Provides

@Module
internal object DataAnalyticsInteractionStudioModule {

    /**
     * No scope annotation is on this provider, so each request for the interface builds a new
     * repository over the sources Dagger supplies.
     */
    @Provides
    fun providesInteractionStudioRepository(remoteInteractionStudioDataSource: RemoteInteractionStudioDataSourceable, localInteractionStudioDataSource: LocalInteractionStudioDataSourceable, startPostInteractionStudioEvents: StartPostInteractionStudioEvents): InteractionStudioRepositable {
        return InteractionStudioRepository(remoteInteractionStudioDataSource, localInteractionStudioDataSource, startPostInteractionStudioEvents)
    }
}
