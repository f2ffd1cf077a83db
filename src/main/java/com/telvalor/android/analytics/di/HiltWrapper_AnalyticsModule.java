/*
 * Registers AnalyticsModule with Dagger by including it in an empty module.
 */
package com.telvalor.android.analytics.di;

@dagger.Module(
    includes =  {
        AnalyticsModule.class
    }
)
public final class HiltWrapper_AnalyticsModule {
}
