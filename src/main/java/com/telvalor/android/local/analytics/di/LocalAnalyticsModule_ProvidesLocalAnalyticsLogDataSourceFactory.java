/*
 * Builds the analytics log data source from a DAO, one step after the DAO factory: this factory's
 * provider yields the DAO, and LocalAnalyticsModule.INSTANCE wraps it in the data source. Each
 * get() call fetches the DAO afresh and routes through the static method, so the null check covers
 * both the provider path and direct static calls.
 */
package com.telvalor.android.local.analytics.di;

import com.telvalor.android.local.analytics.LocalAnalyticsLogDao;
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSourceable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalAnalyticsModule_ProvidesLocalAnalyticsLogDataSourceFactory implements Factory<LocalAnalyticsLogDataSourceable> {
  /**
   * Read once per get() rather than at construction, so building this factory does not yet create
   * a DAO.
   */
  private final Provider<LocalAnalyticsLogDao> localAnalyticsLogDaoProvider;

  public LocalAnalyticsModule_ProvidesLocalAnalyticsLogDataSourceFactory(
      Provider<LocalAnalyticsLogDao> localAnalyticsLogDaoProvider) {
    this.localAnalyticsLogDaoProvider = localAnalyticsLogDaoProvider;
  }

  @Override
  public LocalAnalyticsLogDataSourceable get() {
    return providesLocalAnalyticsLogDataSource(localAnalyticsLogDaoProvider.get());
  }

  public static LocalAnalyticsModule_ProvidesLocalAnalyticsLogDataSourceFactory create(
      Provider<LocalAnalyticsLogDao> localAnalyticsLogDaoProvider) {
    return new LocalAnalyticsModule_ProvidesLocalAnalyticsLogDataSourceFactory(localAnalyticsLogDaoProvider);
  }

  public static LocalAnalyticsLogDataSourceable providesLocalAnalyticsLogDataSource(
      LocalAnalyticsLogDao localAnalyticsLogDao) {
    return Preconditions.checkNotNullFromProvides(LocalAnalyticsModule.INSTANCE.providesLocalAnalyticsLogDataSource(localAnalyticsLogDao));
  }
}
