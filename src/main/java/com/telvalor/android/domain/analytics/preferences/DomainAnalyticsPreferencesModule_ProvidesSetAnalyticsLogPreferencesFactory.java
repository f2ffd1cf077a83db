/*
 * Supplies a SetAnalyticsLogIsEnabled by taking an AnalyticsLogPreferencesRepositable from the
 * held provider and passing it to
 * DomainAnalyticsPreferencesModule.providesSetAnalyticsLogPreferences. Callers get the factory
 * from create and then call get. The static helper serves code that already has a repository and
 * applies the same null check.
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
public final class DomainAnalyticsPreferencesModule_ProvidesSetAnalyticsLogPreferencesFactory implements Factory<SetAnalyticsLogIsEnabled> {
  // Asked again on each get, so every returned object is built around the repository current at
  // that call.
  private final Provider<AnalyticsLogPreferencesRepositable> analyticsLogPreferencesRepositoryProvider;

  public DomainAnalyticsPreferencesModule_ProvidesSetAnalyticsLogPreferencesFactory(
      Provider<AnalyticsLogPreferencesRepositable> analyticsLogPreferencesRepositoryProvider) {
    this.analyticsLogPreferencesRepositoryProvider = analyticsLogPreferencesRepositoryProvider;
  }

  @Override
  public SetAnalyticsLogIsEnabled get() {
    return providesSetAnalyticsLogPreferences(analyticsLogPreferencesRepositoryProvider.get());
  }

  public static DomainAnalyticsPreferencesModule_ProvidesSetAnalyticsLogPreferencesFactory create(
      Provider<AnalyticsLogPreferencesRepositable> analyticsLogPreferencesRepositoryProvider) {
    return new DomainAnalyticsPreferencesModule_ProvidesSetAnalyticsLogPreferencesFactory(analyticsLogPreferencesRepositoryProvider);
  }

  public static SetAnalyticsLogIsEnabled providesSetAnalyticsLogPreferences(
      AnalyticsLogPreferencesRepositable analyticsLogPreferencesRepository) {
    // A null result from the module method raises NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(DomainAnalyticsPreferencesModule.INSTANCE.providesSetAnalyticsLogPreferences(analyticsLogPreferencesRepository));
  }
}
