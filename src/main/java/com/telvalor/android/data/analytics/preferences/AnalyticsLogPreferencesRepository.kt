/*
 * Exposes the analytics log enabled setting by delegating to the local preferences data source.
 * Reads map each emitted value to the data-layer model, and writes pass straight through.
 */
package com.telvalor.android.data.analytics.preferences

import com.telvalor.android.local.analytics.preferences.LocalAnalyticsLogPreferencesDataSourceable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AnalyticsLogPreferencesRepository(
    private val localAnalyticsLogPreferencesDataSource: LocalAnalyticsLogPreferencesDataSourceable
) : AnalyticsLogPreferencesRepositable {

    override fun get(): Flow<AnalyticsLogPreferences> {
        // The mapping runs for each emission, so collectors see every change the source emits.
        return localAnalyticsLogPreferencesDataSource.get().map { it.to() }
    }

    override suspend fun setIsEnabled(isEnabled: Boolean) {
        localAnalyticsLogPreferencesDataSource.setIsEnabled(isEnabled = isEnabled)
    }
}
