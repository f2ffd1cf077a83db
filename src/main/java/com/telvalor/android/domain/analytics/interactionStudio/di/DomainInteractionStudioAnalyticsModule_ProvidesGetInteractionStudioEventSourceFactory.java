/*
 * Supplies GetInteractionStudioEventSource from a Context and a LocaleManager. get() resolves both
 * providers and passes them to the static providesGetInteractionStudioEventSource, which calls the
 * module's INSTANCE and rejects a null result.
 */
package com.telvalor.android.domain.analytics.interactionStudio.di;

import android.content.Context;

import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventSource;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioEventSourceFactory implements Factory<GetInteractionStudioEventSource> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Only stores the two providers, so nothing is resolved or created at construction time.
   */
  public DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioEventSourceFactory(
      Provider<Context> contextProvider, Provider<LocaleManager> localeManagerProvider) {
    this.contextProvider = contextProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public GetInteractionStudioEventSource get() {
    // Both providers are resolved on every call, and the module method runs again each time, with
    // context passed first and locale manager second to match its parameter order.
    return providesGetInteractionStudioEventSource(contextProvider.get(), localeManagerProvider.get());
  }

  public static DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioEventSourceFactory create(
      Provider<Context> contextProvider, Provider<LocaleManager> localeManagerProvider) {
    return new DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioEventSourceFactory(contextProvider, localeManagerProvider);
  }

  public static GetInteractionStudioEventSource providesGetInteractionStudioEventSource(
      Context context, LocaleManager localeManager) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DomainInteractionStudioAnalyticsModule.INSTANCE.providesGetInteractionStudioEventSource(context, localeManager));
  }
}
