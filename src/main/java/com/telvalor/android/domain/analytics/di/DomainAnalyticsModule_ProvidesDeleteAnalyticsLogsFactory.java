/*
 * Supplies DeleteAnalyticsLogs to the dependency graph. create wraps a provider of the analytics
 * log repository. Each get pulls a repository from that provider and passes it to the static
 * providesDeleteAnalyticsLogs, which asks the DomainAnalyticsModule object to build the use case.
 */
package com.telvalor.android.domain.analytics.di;

import com.telvalor.android.data.analytics.AnalyticsLogRepositable;
import com.telvalor.android.domain.analytics.DeleteAnalyticsLogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds DeleteAnalyticsLogs over the analytics log repository.
 */
public final class DomainAnalyticsModule_ProvidesDeleteAnalyticsLogsFactory implements Factory<DeleteAnalyticsLogs> {
  private final Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider;

  public DomainAnalyticsModule_ProvidesDeleteAnalyticsLogsFactory(
      Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider) {
    this.analyticsLogRepositoryProvider = analyticsLogRepositoryProvider;
  }

  @Override
  public DeleteAnalyticsLogs get() {
    // The provider is asked again on every call, so whether successive use cases share one
    // repository depends on how that provider is bound.
    return providesDeleteAnalyticsLogs(analyticsLogRepositoryProvider.get());
  }

  public static DomainAnalyticsModule_ProvidesDeleteAnalyticsLogsFactory create(
      Provider<AnalyticsLogRepositable> analyticsLogRepositoryProvider) {
    return new DomainAnalyticsModule_ProvidesDeleteAnalyticsLogsFactory(analyticsLogRepositoryProvider);
  }

  public static DeleteAnalyticsLogs providesDeleteAnalyticsLogs(
      AnalyticsLogRepositable analyticsLogRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(DomainAnalyticsModule.INSTANCE.providesDeleteAnalyticsLogs(analyticsLogRepository));
  }
}
