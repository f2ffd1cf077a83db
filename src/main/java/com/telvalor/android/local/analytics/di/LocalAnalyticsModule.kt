package com.telvalor.android.local.analytics.di

import com.telvalor.android.local.UrbnToolingDatabaseable
import com.telvalor.android.local.analytics.LocalAnalyticsLogDao
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSource
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSourceable
import dagger.Module
import dagger.Provides

/**
 * No scope annotation, so each injection gets a new data source over the DAO that the database
 * owns.
 */
@Module
object LocalAnalyticsModule {

    @Provides
    fun providesLocalAnalyticsLogDao(urbnToolingDatabase: UrbnToolingDatabaseable): LocalAnalyticsLogDao {
        // The DAO comes from the injected database, so its lifetime follows that database binding.
        return urbnToolingDatabase.localAnalyticsLogDao
    }

    @Provides
    fun providesLocalAnalyticsLogDataSource(localAnalyticsLogDao: LocalAnalyticsLogDao): LocalAnalyticsLogDataSourceable {
        return LocalAnalyticsLogDataSource(localAnalyticsLogDao)
    }
}
