/*
 * Hands the analytics log DAO to the dependency graph by passing a database taken from the
 * injected provider to LocalAnalyticsModule.INSTANCE. get() asks the provider for a database on
 * every call and goes through the static providesLocalAnalyticsLogDao, which callers that already
 * hold a database can also use directly.
 */
package com.telvalor.android.local.analytics.di;

import com.telvalor.android.local.UrbnToolingDatabaseable;
import com.telvalor.android.local.analytics.LocalAnalyticsLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalAnalyticsModule_ProvidesLocalAnalyticsLogDaoFactory implements Factory<LocalAnalyticsLogDao> {
  private final Provider<UrbnToolingDatabaseable> urbnToolingDatabaseProvider;

  public LocalAnalyticsModule_ProvidesLocalAnalyticsLogDaoFactory(
      Provider<UrbnToolingDatabaseable> urbnToolingDatabaseProvider) {
    this.urbnToolingDatabaseProvider = urbnToolingDatabaseProvider;
  }

  @Override
  public LocalAnalyticsLogDao get() {
    return providesLocalAnalyticsLogDao(urbnToolingDatabaseProvider.get());
  }

  public static LocalAnalyticsModule_ProvidesLocalAnalyticsLogDaoFactory create(
      Provider<UrbnToolingDatabaseable> urbnToolingDatabaseProvider) {
    return new LocalAnalyticsModule_ProvidesLocalAnalyticsLogDaoFactory(urbnToolingDatabaseProvider);
  }

  public static LocalAnalyticsLogDao providesLocalAnalyticsLogDao(
      UrbnToolingDatabaseable urbnToolingDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // DAO fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(LocalAnalyticsModule.INSTANCE.providesLocalAnalyticsLogDao(urbnToolingDatabase));
  }
}
