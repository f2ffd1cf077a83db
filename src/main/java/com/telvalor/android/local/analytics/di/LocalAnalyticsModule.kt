/*
 * Supplies Dagger with the local analytics log and audience studio event DAOs. The log DAO comes
 * from the tooling database and is wrapped in LocalAnalyticsLogDataSource, which consumers receive
 * as LocalAnalyticsLogDataSourceable. The audience studio DAOs are built on the main database
 * instead. No provider has a scope, so each injection calls its provider again.
 */
package com.telvalor.android.local.analytics.di

import androidx.room.RoomDatabase
import com.telvalor.android.local.UrbnDatabaseable
import com.telvalor.android.local.UrbnToolingDatabaseable
import com.telvalor.android.local.analytics.LocalAnalyticsLogDao
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSource
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSourceable
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventDao
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventDao_Impl
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventQueryDao
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventQueryDao_Impl
import dagger.Module
import dagger.Provides

@Module
object LocalAnalyticsModule {

    @Provides
    fun providesLocalAnalyticsLogDao(urbnToolingDatabase: UrbnToolingDatabaseable): LocalAnalyticsLogDao {
        return urbnToolingDatabase.localAnalyticsLogDao
    }

    @Provides
    fun providesLocalAnalyticsLogDataSource(localAnalyticsLogDao: LocalAnalyticsLogDao): LocalAnalyticsLogDataSourceable {
        // Takes the DAO from the provider above, so this data source works on the tooling
        // database.
        return LocalAnalyticsLogDataSource(localAnalyticsLogDao)
    }

    /**
     * UrbnDatabaseable does not expose the audience studio DAOs, so they are opened on the Room
     * database behind it.
     */
    @Provides
    fun providesLocalAudienceStudioEventDao(urbnDatabase: UrbnDatabaseable): LocalAudienceStudioEventDao =
        LocalAudienceStudioEventDao_Impl(urbnDatabase as RoomDatabase)

    /**
     * Like the cast above, this throws ClassCastException at injection if the bound
     * UrbnDatabaseable is not a RoomDatabase.
     */
    @Provides
    fun providesLocalAudienceStudioEventQueryDao(urbnDatabase: UrbnDatabaseable): LocalAudienceStudioEventQueryDao =
        LocalAudienceStudioEventQueryDao_Impl(urbnDatabase as RoomDatabase)
}
