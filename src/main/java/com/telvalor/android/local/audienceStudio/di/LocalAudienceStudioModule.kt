/*
 * Tells Dagger how to build LocalAudienceStudioDataSourceable: the event DAO and the event query
 * DAO that Dagger supplies are passed straight into LocalAudienceStudioDataSource.
 */
package com.telvalor.android.local.audienceStudio.di

import com.telvalor.android.local.audienceStudio.LocalAudienceStudioDataSource
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioDataSourceable
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventDao
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventQueryDao
import dagger.Module
import dagger.Provides

/**
 * Unscoped: each injection gets a new data source over the two DAOs of the database.
 */
@Module
object LocalAudienceStudioModule {

    /**
     * The return type is the interface, so injection sites ask for
     * LocalAudienceStudioDataSourceable rather than the concrete class.
     */
    @Provides
    fun providesLocalAudienceStudioDataSource(
        localAudienceStudioEventDao: LocalAudienceStudioEventDao,
        localAudienceStudioEventQueryDao: LocalAudienceStudioEventQueryDao
    ): LocalAudienceStudioDataSourceable =
        LocalAudienceStudioDataSource(localAudienceStudioEventDao, localAudienceStudioEventQueryDao)
}
