package com.telvalor.android.domain.analytics.di;

/**
 * Empty holder that installs the internal DomainAnalyticsModule into the Hilt graph.
 */
@dagger.Module(includes = DomainAnalyticsModule.class)
public final class HiltWrapper_DomainAnalyticsModule {
}
