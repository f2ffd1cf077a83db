/*
 * Supplies a GetAnalyticsLogPreferences by taking an AnalyticsLogPreferencesRepositable from the
 * held provider and passing it to DomainAnalyticsPreferencesModule. Callers get the factory from
 * create and then call get. The static providesGetAnalyticsLogPreferences lets code that already
 * holds a repository build the object directly, under the same null check.
 */
package com.telvalor.android.domain.analytics.preferences;

import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainAnalyticsPreferencesModule_ProvidesGetAnalyticsLogPreferencesFactory implements Factory<GetAnalyticsLogPreferences> {
  // Queried again on every get, so each result wraps whatever repository the provider returns at
  // that moment.
  private final Provider<AnalyticsLogPreferencesRepositable> analyticsLogPreferencesRepositoryProvider;

  public DomainAnalyticsPreferencesModule_ProvidesGetAnalyticsLogPreferencesFactory(
      Provider<AnalyticsLogPreferencesRepositable> analyticsLogPreferencesRepositoryProvider) {
    this.analyticsLogPreferencesRepositoryProvider = analyticsLogPreferencesRepositoryProvider;
  }

  @Override
  public GetAnalyticsLogPreferences get() {
    return providesGetAnalyticsLogPreferences(analyticsLogPreferencesRepositoryProvider.get());
  }

  public static DomainAnalyticsPreferencesModule_ProvidesGetAnalyticsLogPreferencesFactory create(
      Provider<AnalyticsLogPreferencesRepositable> analyticsLogPreferencesRepositoryProvider) {
    return new DomainAnalyticsPreferencesModule_ProvidesGetAnalyticsLogPreferencesFactory(analyticsLogPreferencesRepositoryProvider);
  }

  public static GetAnalyticsLogPreferences providesGetAnalyticsLogPreferences(
      AnalyticsLogPreferencesRepositable analyticsLogPreferencesRepository) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(DomainAnalyticsPreferencesModule.INSTANCE.providesGetAnalyticsLogPreferences(analyticsLogPreferencesRepository));
  }
}
