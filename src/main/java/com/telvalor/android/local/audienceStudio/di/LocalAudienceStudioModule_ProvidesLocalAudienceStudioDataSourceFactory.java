/*
 * Supplies a LocalAudienceStudioDataSourceable to Dagger by taking one event DAO and one event
 * query DAO from their providers and passing both to the LocalAudienceStudioModule singleton. The
 * constructor and the static create method only store the two providers, so nothing is resolved
 * until get() runs. get() then delegates to the static providesLocalAudienceStudioDataSource,
 * which also lets callers build the data source directly from DAOs they already hold.
 */
package com.telvalor.android.local.audienceStudio.di;

import com.telvalor.android.local.audienceStudio.LocalAudienceStudioDataSourceable;
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventDao;
import com.telvalor.android.local.audienceStudio.LocalAudienceStudioEventQueryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalAudienceStudioModule_ProvidesLocalAudienceStudioDataSourceFactory implements Factory<LocalAudienceStudioDataSourceable> {
  private final Provider<LocalAudienceStudioEventDao> localAudienceStudioEventDaoProvider;

  private final Provider<LocalAudienceStudioEventQueryDao> localAudienceStudioEventQueryDaoProvider;

  public LocalAudienceStudioModule_ProvidesLocalAudienceStudioDataSourceFactory(
      Provider<LocalAudienceStudioEventDao> localAudienceStudioEventDaoProvider,
      Provider<LocalAudienceStudioEventQueryDao> localAudienceStudioEventQueryDaoProvider) {
    this.localAudienceStudioEventDaoProvider = localAudienceStudioEventDaoProvider;
    this.localAudienceStudioEventQueryDaoProvider = localAudienceStudioEventQueryDaoProvider;
  }

  @Override
  public LocalAudienceStudioDataSourceable get() {
    // Each call asks both providers again, event DAO first, so whether the same DAOs are reused
    // depends on how those providers are scoped.
    return providesLocalAudienceStudioDataSource(localAudienceStudioEventDaoProvider.get(), localAudienceStudioEventQueryDaoProvider.get());
  }

  public static LocalAudienceStudioModule_ProvidesLocalAudienceStudioDataSourceFactory create(
      Provider<LocalAudienceStudioEventDao> localAudienceStudioEventDaoProvider,
      Provider<LocalAudienceStudioEventQueryDao> localAudienceStudioEventQueryDaoProvider) {
    return new LocalAudienceStudioModule_ProvidesLocalAudienceStudioDataSourceFactory(localAudienceStudioEventDaoProvider, localAudienceStudioEventQueryDaoProvider);
  }

  public static LocalAudienceStudioDataSourceable providesLocalAudienceStudioDataSource(
      LocalAudienceStudioEventDao localAudienceStudioEventDao,
      LocalAudienceStudioEventQueryDao localAudienceStudioEventQueryDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither this method nor get() ever yields null.
    return Preconditions.checkNotNullFromProvides(LocalAudienceStudioModule.INSTANCE.providesLocalAudienceStudioDataSource(localAudienceStudioEventDao, localAudienceStudioEventQueryDao));
  }
}
