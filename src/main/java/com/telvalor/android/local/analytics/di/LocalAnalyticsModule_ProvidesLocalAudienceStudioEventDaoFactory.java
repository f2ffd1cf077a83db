/*
 * Dagger factory that supplies a LocalAudienceStudioEventDao. get() pulls the current
 * UrbnDatabaseable from its provider and passes it to LocalAnalyticsModule.INSTANCE, and
 * checkNotNullFromProvides throws if the module returns null. create() and the constructor only
 * store the provider, so no database is touched until get() is called.
 */
package com.telvalor.android.local.analytics.di;

import com.telvalor.android.local.UrbnDatabaseable;
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalAnalyticsModule_ProvidesLocalAudienceStudioEventDaoFactory implements Factory<LocalAudienceStudioEventDao> {
  private final Provider<UrbnDatabaseable> urbnDatabaseProvider;

  public LocalAnalyticsModule_ProvidesLocalAudienceStudioEventDaoFactory(
      Provider<UrbnDatabaseable> urbnDatabaseProvider) {
    this.urbnDatabaseProvider = urbnDatabaseProvider;
  }

  @Override
  public LocalAudienceStudioEventDao get() {
    return providesLocalAudienceStudioEventDao(urbnDatabaseProvider.get());
  }

  public static LocalAnalyticsModule_ProvidesLocalAudienceStudioEventDaoFactory create(
      Provider<UrbnDatabaseable> urbnDatabaseProvider) {
    return new LocalAnalyticsModule_ProvidesLocalAudienceStudioEventDaoFactory(urbnDatabaseProvider);
  }

  public static LocalAudienceStudioEventDao providesLocalAudienceStudioEventDao(
      UrbnDatabaseable urbnDatabase) {
    return Preconditions.checkNotNullFromProvides(LocalAnalyticsModule.INSTANCE.providesLocalAudienceStudioEventDao(urbnDatabase));
  }
}
