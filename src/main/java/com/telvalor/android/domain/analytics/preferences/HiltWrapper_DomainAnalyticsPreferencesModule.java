/*
 * Adds DomainAnalyticsPreferencesModule's bindings to the graph by including that module.
 */
package com.telvalor.android.domain.analytics.preferences;

@dagger.Module(includes = DomainAnalyticsPreferencesModule.class)
public final class HiltWrapper_DomainAnalyticsPreferencesModule {
}
