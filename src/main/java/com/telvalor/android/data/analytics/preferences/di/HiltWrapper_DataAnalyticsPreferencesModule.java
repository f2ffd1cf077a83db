/*
 * Dagger module that only includes DataAnalyticsPreferencesModule, bringing in its bindings.
 */
package com.telvalor.android.data.analytics.preferences.di;

@dagger.Module(
    includes = DataAnalyticsPreferencesModule.class
)
public final class HiltWrapper_DataAnalyticsPreferencesModule {
}
