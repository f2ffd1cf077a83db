/*
 * Dagger factory that supplies a LocalAudienceStudioEventQueryDao by passing the provided
 * UrbnDatabaseable to LocalAnalyticsModule.INSTANCE. Preconditions.checkNotNullFromProvides throws
 * if the module returns null, and construction only stores the provider.
 */
package com.telvalor.android.local.analytics.di;

import com.telvalor.android.local.UrbnDatabaseable;
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventQueryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalAnalyticsModule_ProvidesLocalAudienceStudioEventQueryDaoFactory implements Factory<LocalAudienceStudioEventQueryDao> {
  private final Provider<UrbnDatabaseable> urbnDatabaseProvider;

  public LocalAnalyticsModule_ProvidesLocalAudienceStudioEventQueryDaoFactory(
      Provider<UrbnDatabaseable> urbnDatabaseProvider) {
    this.urbnDatabaseProvider = urbnDatabaseProvider;
  }

  @Override
  public LocalAudienceStudioEventQueryDao get() {
    // Each get() asks the provider again, so whether calls share one database instance depends on
    // the provider's scope, not on this factory.
    return providesLocalAudienceStudioEventQueryDao(urbnDatabaseProvider.get());
  }

  public static LocalAnalyticsModule_ProvidesLocalAudienceStudioEventQueryDaoFactory create(
      Provider<UrbnDatabaseable> urbnDatabaseProvider) {
    return new LocalAnalyticsModule_ProvidesLocalAudienceStudioEventQueryDaoFactory(urbnDatabaseProvider);
  }

  public static LocalAudienceStudioEventQueryDao providesLocalAudienceStudioEventQueryDao(
      UrbnDatabaseable urbnDatabase) {
    return Preconditions.checkNotNullFromProvides(LocalAnalyticsModule.INSTANCE.providesLocalAudienceStudioEventQueryDao(urbnDatabase));
  }
}
