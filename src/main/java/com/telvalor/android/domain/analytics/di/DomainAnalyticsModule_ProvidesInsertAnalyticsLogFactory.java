/*
 * Supplies InsertAnalyticsLog from four dependencies: the log repository, the log preferences
 * repository, GetInstant and GetTextFromInstant. The factory keeps a provider for each. get
 * resolves all four in that order and passes them to the static providesInsertAnalyticsLog, which
 * has DomainAnalyticsModule.INSTANCE build the use case. The static method can also be called with
 * ready-made dependencies, which skips the providers.
 */
package com.telvalor.android.domain.analytics.di;

import com.telvalor.android.data.analytics.AnalyticsLogRepositable;
import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.domain.core.GetInstant;
import com.telvalor.android.domain.core.GetTextFromInstant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds InsertAnalyticsLog from the log store, the log preferences and the clock and formatter use cases.
 */
public final class DomainAnalyticsModule_ProvidesInsertAnalyticsLogFactory implements Factory<InsertAnalyticsLog> {
  private final Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider;

  private final Provider<AnalyticsLogPreferencesRepositable> analyticsLogPreferencesRepositoryProvider;

  /**
   * This provider and the GetTextFromInstant one below are resolved together with the repositories
   * each time get runs, not when the factory is built.
   */
  private final Provider<GetInstant> getInstantProvider;

  private final Provider<GetTextFromInstant> getTextFromInstantProvider;

  public DomainAnalyticsModule_ProvidesInsertAnalyticsLogFactory(
      Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider,
      Provider<AnalyticsLogPreferencesRepositable> analyticsLogPreferencesRepositoryProvider,
      Provider<GetInstant> getInstantProvider,
      Provider<GetTextFromInstant> getTextFromInstantProvider) {
    this.analyticsLogRepositoryProvider = analyticsLogRepositoryProvider;
    this.analyticsLogPreferencesRepositoryProvider = analyticsLogPreferencesRepositoryProvider;
    this.getInstantProvider = getInstantProvider;
    this.getTextFromInstantProvider = getTextFromInstantProvider;
  }

  @Override
  public InsertAnalyticsLog get() {
    // All four providers are resolved on every call and passed by position, so the order must
    // match providesInsertAnalyticsLog's parameters: log repository, log preferences, GetInstant,
    // then GetTextFromInstant.
    return providesInsertAnalyticsLog(analyticsLogRepositoryProvider.get(), analyticsLogPreferencesRepositoryProvider.get(), getInstantProvider.get(), getTextFromInstantProvider.get());
  }

  public static DomainAnalyticsModule_ProvidesInsertAnalyticsLogFactory create(
      Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider,
      Provider<AnalyticsLogPreferencesRepositable> analyticsLogPreferencesRepositoryProvider,
      Provider<GetInstant> getInstantProvider,
      Provider<GetTextFromInstant> getTextFromInstantProvider) {
    // The providers keep the same order as the constructor parameters, so they line up with the
    // fields.
    return new DomainAnalyticsModule_ProvidesInsertAnalyticsLogFactory(analyticsLogRepositoryProvider, analyticsLogPreferencesRepositoryProvider, getInstantProvider, getTextFromInstantProvider);
  }

  public static InsertAnalyticsLog providesInsertAnalyticsLog(
      AnalyticsLogRepositable analyticsLogRepository,
      AnalyticsLogPreferencesRepositable analyticsLogPreferencesRepository, GetInstant getInstant,
      GetTextFromInstant getTextFromInstant) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(DomainAnalyticsModule.INSTANCE.providesInsertAnalyticsLog(analyticsLogRepository, analyticsLogPreferencesRepository, getInstant, getTextFromInstant));
  }
}
