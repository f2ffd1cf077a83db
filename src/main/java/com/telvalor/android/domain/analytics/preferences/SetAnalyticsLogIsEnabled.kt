/*
 * Changes only the enabled flag of the analytics-log preferences by delegating to the repository.
 */
package com.telvalor.android.domain.analytics.preferences

import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable

class SetAnalyticsLogIsEnabled(
    private val analyticsLogPreferencesRepository: AnalyticsLogPreferencesRepositable,
) {
    /**
     * Suspends until the repository's write call returns.
     */
    suspend operator fun invoke(isEnabled: Boolean) {
        analyticsLogPreferencesRepository.setIsEnabled(isEnabled = isEnabled)
    }
}
