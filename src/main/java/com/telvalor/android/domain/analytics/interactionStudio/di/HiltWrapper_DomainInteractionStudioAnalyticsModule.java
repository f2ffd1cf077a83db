/*
 * Declares an empty Dagger module whose only effect is including
 * DomainInteractionStudioAnalyticsModule.
 */
package com.telvalor.android.domain.analytics.interactionStudio.di;

@dagger.Module(
    includes = DomainInteractionStudioAnalyticsModule.class
)
public final class HiltWrapper_DomainInteractionStudioAnalyticsModule {
}
