package com.telvalor.android.domain.analytics.contentService.di;

/**
 * A Hilt wrapper module that includes DomainContentServiceAnalyticsModule.
 */
@dagger.Module(
    includes = {
        DomainContentServiceAnalyticsModule.class
    }
)
public final class HiltWrapper_DomainContentServiceAnalyticsModule {
}
