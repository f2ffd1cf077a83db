/*
 * Contract for observing the local analytics log setting as a flow and switching it on or off.
 */
package com.telvalor.android.local.analytics.preferences

import kotlinx.coroutines.flow.Flow

interface LocalAnalyticsLogPreferencesDataSourceable {
    fun get(): Flow<LocalAnalyticsLogPreferences>
    suspend fun setIsEnabled(isEnabled: Boolean)
}
