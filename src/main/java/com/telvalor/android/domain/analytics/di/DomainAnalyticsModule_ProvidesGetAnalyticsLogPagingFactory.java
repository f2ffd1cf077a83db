/*
 * Supplies GetAnalyticsLogPaging along the same path as the other analytics factories. create
 * stores a repository provider, get resolves it, and the static method has
 * DomainAnalyticsModule.INSTANCE build the use case.
 */
package com.telvalor.android.domain.analytics.di;

import com.telvalor.android.data.analytics.AnalyticsLogRepositable;
import com.telvalor.android.domain.analytics.GetAnalyticsLogPaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GetAnalyticsLogPaging over the analytics log repository.
 */
public final class DomainAnalyticsModule_ProvidesGetAnalyticsLogPagingFactory implements Factory<GetAnalyticsLogPaging> {
  private final Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider;

  public DomainAnalyticsModule_ProvidesGetAnalyticsLogPagingFactory(
      Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider) {
    this.analyticsLogRepositoryProvider = analyticsLogRepositoryProvider;
  }

  @Override
  public GetAnalyticsLogPaging get() {
    // Each call runs the module method again with whatever repository the provider returns at that
    // moment.
    return providesGetAnalyticsLogPaging(analyticsLogRepositoryProvider.get());
  }

  public static DomainAnalyticsModule_ProvidesGetAnalyticsLogPagingFactory create(
      Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider) {
    return new DomainAnalyticsModule_ProvidesGetAnalyticsLogPagingFactory(analyticsLogRepositoryProvider);
  }

  public static GetAnalyticsLogPaging providesGetAnalyticsLogPaging(
      AnalyticsLogRepositable analyticsLogRepository) {
    // Null results are rejected with NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DomainAnalyticsModule.INSTANCE.providesGetAnalyticsLogPaging(analyticsLogRepository));
  }
}
