/*
 * Creates AnalyticsViewModel instances from two paging use cases. create only stores the
 * providers. get pulls one value from each provider, in constructor order, and hands them to the
 * static newInstance, which callers that already hold both use cases can also call directly.
 */
package com.telvalor.android.ui.analytics;

import com.telvalor.android.domain.analytics.GetAnalyticsLogPaging;
import com.telvalor.android.domain.analytics.GetAnalyticsLogPagingByType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  private final Provider<GetAnalyticsLogPaging> getAnalyticsLogPagingProvider;

  private final Provider<GetAnalyticsLogPagingByType> getAnalyticsLogPagingByTypeProvider;

  public AnalyticsViewModel_Factory(
      Provider<GetAnalyticsLogPaging> getAnalyticsLogPagingProvider,
      Provider<GetAnalyticsLogPagingByType> getAnalyticsLogPagingByTypeProvider) {
    this.getAnalyticsLogPagingProvider = getAnalyticsLogPagingProvider;
    this.getAnalyticsLogPagingByTypeProvider = getAnalyticsLogPagingByTypeProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    // Both providers are queried on every call, so whether view models share use case instances
    // depends on how those providers are scoped.
    return newInstance(getAnalyticsLogPagingProvider.get(), getAnalyticsLogPagingByTypeProvider.get());
  }

  public static AnalyticsViewModel_Factory create(
      Provider<GetAnalyticsLogPaging> getAnalyticsLogPagingProvider,
      Provider<GetAnalyticsLogPagingByType> getAnalyticsLogPagingByTypeProvider) {
    return new AnalyticsViewModel_Factory(getAnalyticsLogPagingProvider, getAnalyticsLogPagingByTypeProvider);
  }

  public static AnalyticsViewModel newInstance(GetAnalyticsLogPaging getAnalyticsLogPaging,
      GetAnalyticsLogPagingByType getAnalyticsLogPagingByType) {
    return new AnalyticsViewModel(getAnalyticsLogPaging, getAnalyticsLogPagingByType);
  }
}
