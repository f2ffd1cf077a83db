/*
 * Dagger module that only includes DataAnalyticsModule, bringing in its bindings.
 */
package com.telvalor.android.data.analytics.di;

@dagger.Module(
    includes = DataAnalyticsModule.class
)
public final class HiltWrapper_DataAnalyticsModule {
}
