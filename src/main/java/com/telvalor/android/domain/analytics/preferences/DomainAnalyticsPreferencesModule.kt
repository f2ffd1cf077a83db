/*
 * Dagger module exposing two thin use cases over the analytics-log preferences repository: one
 * reads the preferences, the other changes only the enabled flag.
 */
package com.telvalor.android.domain.analytics.preferences

import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable
import dagger.Module
import dagger.Provides

@Module
internal object DomainAnalyticsPreferencesModule {
    @Provides
    fun providesGetAnalyticsLogPreferences(
        analyticsLogPreferencesRepository: AnalyticsLogPreferencesRepositable,
    ) = GetAnalyticsLogPreferences(
        analyticsLogPreferencesRepository = analyticsLogPreferencesRepository,
    )

    /**
     * Named for setting preferences but returns SetAnalyticsLogIsEnabled, and Dagger binds it by
     * that return type.
     */
    @Provides
    fun providesSetAnalyticsLogPreferences(
        analyticsLogPreferencesRepository: AnalyticsLogPreferencesRepositable,
    ) = SetAnalyticsLogIsEnabled(
        analyticsLogPreferencesRepository = analyticsLogPreferencesRepository,
    )
}
