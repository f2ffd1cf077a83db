/*
 * Dagger factory for GetTealiumEventSource. get() resolves the LocaleManager provider and hands
 * the result to DomainTealiumAnalyticsModule.INSTANCE.providesGetTealiumEventSource, whose return
 * value is null-checked.
 */
package com.telvalor.android.domain.analytics.tealium.di;

import com.telvalor.android.domain.analytics.tealium.GetTealiumEventSource;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "rawtypes",
  "RedundantSuppression"
})
public final class DomainTealiumAnalyticsModule_ProvidesGetTealiumEventSourceFactory implements Factory<GetTealiumEventSource> {
  // Kept as a provider, so the LocaleManager is requested on each get() and not when the factory
  // is built.
  private final Provider<LocaleManager> localeManagerProvider;

  public DomainTealiumAnalyticsModule_ProvidesGetTealiumEventSourceFactory(
      Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public GetTealiumEventSource get() {
    return providesGetTealiumEventSource(localeManagerProvider.get());
  }

  public static DomainTealiumAnalyticsModule_ProvidesGetTealiumEventSourceFactory create(
      Provider<LocaleManager> localeManagerProvider) {
    return new DomainTealiumAnalyticsModule_ProvidesGetTealiumEventSourceFactory(localeManagerProvider);
  }

  public static GetTealiumEventSource providesGetTealiumEventSource(LocaleManager localeManager) {
    // Other generated code can call this directly with a LocaleManager it already holds; a null
    // result still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainTealiumAnalyticsModule.INSTANCE.providesGetTealiumEventSource(localeManager));
  }
}
