/*
 * Builds the analytics-log preferences repository for Dagger around whichever local preferences
 * data source the graph supplies.
 */
package com.telvalor.android.data.analytics.preferences.di

import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable
import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepository
import com.telvalor.android.local.analytics.preferences.LocalAnalyticsLogPreferencesDataSourceable
import dagger.Module
import dagger.Provides

@Module
object DataAnalyticsPreferencesModule {

    /**
     * Has no scope annotation, so Dagger builds a new repository for every injection request.
     */
    @Provides
    fun providesAnalyticsLogPreferencesRepository(
        localAnalyticsLogPreferencesDataSource: LocalAnalyticsLogPreferencesDataSourceable
    ): AnalyticsLogPreferencesRepositable =
        AnalyticsLogPreferencesRepository(
            localAnalyticsLogPreferencesDataSource = localAnalyticsLogPreferencesDataSource
        )
}
