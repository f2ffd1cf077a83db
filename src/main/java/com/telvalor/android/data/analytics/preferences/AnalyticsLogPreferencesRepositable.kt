package com.telvalor.android.data.analytics.preferences

import kotlinx.coroutines.flow.Flow

/**
 * Reads are observed as a stream, while writes are one-shot suspending calls.
 */
interface AnalyticsLogPreferencesRepositable {

    /**
     * Get Analytics Log Preferences
     *
     * @return [Flow] of [AnalyticsLogPreferences]
     */

    fun get(): Flow<AnalyticsLogPreferences>

    /**
     * Set Analytics Log state to isEnabled
     *
     * @param isEnabled Boolean
     */

    suspend fun setIsEnabled(isEnabled: Boolean)
}
