/*
 * Hilt module that provides the AnalyticsLogRepositable binding in the singleton component. It
 * builds an AnalyticsLogRepository from the local log data source and the instant-to-text
 * converter, which the repository needs when it maps stored entries.
 */
package com.telvalor.android.data.analytics.di

import com.telvalor.android.data.analytics.AnalyticsLogRepositable
import com.telvalor.android.data.analytics.AnalyticsLogRepository
import com.telvalor.android.domain.core.GetTextFromInstant
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSourceable

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(value = [SingletonComponent::class])
object DataAnalyticsModule {
    /**
     * There is no scope annotation, so each injection gets a new repository instance.
     */
    @Provides
    fun providesAnalyticsLogRepository(
        localAnalyticsLogDataSource: LocalAnalyticsLogDataSourceable,
        getTextFromInstant: GetTextFromInstant
    ): AnalyticsLogRepositable {
        return AnalyticsLogRepository(
            localAnalyticsLogDataSource = localAnalyticsLogDataSource,
            getTextFromInstant = getTextFromInstant
        )
    }
}
