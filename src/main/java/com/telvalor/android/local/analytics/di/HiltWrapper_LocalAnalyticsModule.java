package com.telvalor.android.local.analytics.di;

/**
 * A wrapper of the type LocalAnalyticsModule for Hilt.
 */
@dagger.Module(
              includes = LocalAnalyticsModule.class
)
public final class HiltWrapper_LocalAnalyticsModule {
}
