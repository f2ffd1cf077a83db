/*
 * Supplies GetAnalyticsLogPagingByType from the analytics log repository. The instance holds only
 * the repository provider, and get resolves it and calls the static method. That method forwards
 * to DomainAnalyticsModule.INSTANCE and can also be called directly with a ready repository.
 */
package com.telvalor.android.domain.analytics.di;

import com.telvalor.android.data.analytics.AnalyticsLogRepositable;
import com.telvalor.android.domain.analytics.GetAnalyticsLogPagingByType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GetAnalyticsLogPagingByType over the analytics log repository.
 */
public final class DomainAnalyticsModule_ProvidesGetAnalyticLogPagingByTypeFactory implements Factory<GetAnalyticsLogPagingByType> {
  /**
   * Kept as a provider rather than resolved at construction, so the repository is only obtained
   * when get runs.
   */
  private final Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider;

  public DomainAnalyticsModule_ProvidesGetAnalyticLogPagingByTypeFactory(
      Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider) {
    this.analyticsLogRepositoryProvider = analyticsLogRepositoryProvider;
  }

  @Override
  public GetAnalyticsLogPagingByType get() {
    return providesGetAnalyticLogPagingByType(analyticsLogRepositoryProvider.get());
  }

  public static DomainAnalyticsModule_ProvidesGetAnalyticLogPagingByTypeFactory create(
      Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider) {
    return new DomainAnalyticsModule_ProvidesGetAnalyticLogPagingByTypeFactory(analyticsLogRepositoryProvider);
  }

  public static GetAnalyticsLogPagingByType providesGetAnalyticLogPagingByType(
      AnalyticsLogRepositable analyticsLogRepository) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DomainAnalyticsModule.INSTANCE.providesGetAnalyticLogPagingByType(analyticsLogRepository));
  }
}
