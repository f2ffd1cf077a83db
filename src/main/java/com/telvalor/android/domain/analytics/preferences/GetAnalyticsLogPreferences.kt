/*
 * Exposes the analytics-log preferences as a flow by passing the repository's flow straight
 * through, with no mapping or filtering.
 */
package com.telvalor.android.domain.analytics.preferences

import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferences
import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable
import kotlinx.coroutines.flow.Flow

class GetAnalyticsLogPreferences(
    private val analyticsLogPreferencesRepository: AnalyticsLogPreferencesRepositable,
) {
    /**
     * The element type is nullable, so collectors must handle a null emission.
     */
    operator fun invoke(): Flow<AnalyticsLogPreferences?> {
        return analyticsLogPreferencesRepository.get()
    }
}
