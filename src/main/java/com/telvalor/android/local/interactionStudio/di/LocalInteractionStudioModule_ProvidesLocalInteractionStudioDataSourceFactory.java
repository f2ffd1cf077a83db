/*
 * Builds the local Interaction Studio data source for Dagger. Each get() asks the stored provider
 * for a LocalInteractionStudioEventDao and passes it to the static
 * providesLocalInteractionStudioDataSource. That method delegates to the module's singleton
 * INSTANCE and rejects a null result. The static method can also be called directly by code that
 * already holds a DAO.
 */
package com.telvalor.android.local.interactionStudio.di;

import com.telvalor.android.local.interactionStudio.LocalInteractionStudioDataSourceable;
import com.telvalor.android.local.interactionStudio.LocalInteractionStudioEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalInteractionStudioModule_ProvidesLocalInteractionStudioDataSourceFactory implements Factory<LocalInteractionStudioDataSourceable> {
  /**
   * The only dependency. It is resolved lazily on each get(), not at construction.
   */
  private final Provider<LocalInteractionStudioEventDao> localInteractionStudioEventDaoProvider;

  public LocalInteractionStudioModule_ProvidesLocalInteractionStudioDataSourceFactory(
      Provider<LocalInteractionStudioEventDao> localInteractionStudioEventDaoProvider) {
    this.localInteractionStudioEventDaoProvider = localInteractionStudioEventDaoProvider;
  }

  @Override
  public LocalInteractionStudioDataSourceable get() {
    // The provider is queried again on every call, so whether one DAO is shared depends on the
    // provider's scope, not on this factory.
    return providesLocalInteractionStudioDataSource(localInteractionStudioEventDaoProvider.get());
  }

  public static LocalInteractionStudioModule_ProvidesLocalInteractionStudioDataSourceFactory create(
      Provider<LocalInteractionStudioEventDao> localInteractionStudioEventDaoProvider) {
    return new LocalInteractionStudioModule_ProvidesLocalInteractionStudioDataSourceFactory(localInteractionStudioEventDaoProvider);
  }

  public static LocalInteractionStudioDataSourceable providesLocalInteractionStudioDataSource(
      LocalInteractionStudioEventDao localInteractionStudioEventDao) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null data source.
    return Preconditions.checkNotNullFromProvides(LocalInteractionStudioModule.INSTANCE.providesLocalInteractionStudioDataSource(localInteractionStudioEventDao));
  }
}
