package com.telvalor.android.local.analytics.preferences.di;

/**
 * A wrapper of the type LocalAnalyticsLogPreferencesModule for Hilt.
 */
@dagger.Module(
              includes = LocalAnalyticsLogPreferencesModule.class
)
public final class HiltWrapper_LocalAnalyticsLogPreferencesModule {
}
