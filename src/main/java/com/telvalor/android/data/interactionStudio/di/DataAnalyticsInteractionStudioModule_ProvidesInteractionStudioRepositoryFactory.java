/*
 * Dagger factory for an InteractionStudioRepositable. It resolves the remote and local Interaction
 * Studio data sources and a StartPostInteractionStudioEvents use case, then leaves construction to
 * DataAnalyticsInteractionStudioModule.INSTANCE. create builds the factory from providers, and
 * get() resolves all three on each call. The static providesInteractionStudioRepository calls the
 * module method and rejects a null result.
 */
package com.telvalor.android.data.interactionStudio.di;

import com.telvalor.android.data.interactionStudio.InteractionStudioRepositable;
import com.telvalor.android.domain.analytics.interactionStudio.StartPostInteractionStudioEvents;
import com.telvalor.android.local.interactionStudio.LocalInteractionStudioDataSourceable;
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioDataSourceable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataAnalyticsInteractionStudioModule_ProvidesInteractionStudioRepositoryFactory implements Factory<InteractionStudioRepositable> {
  /**
   * get() reads the three providers in this fixed order; they stay unresolved until then.
   */
  private final Provider<RemoteInteractionStudioDataSourceable> remoteInteractionStudioDataSourceProvider;

  private final Provider<LocalInteractionStudioDataSourceable> localInteractionStudioDataSourceProvider;

  private final Provider<StartPostInteractionStudioEvents> startPostInteractionStudioEventsProvider;

  public DataAnalyticsInteractionStudioModule_ProvidesInteractionStudioRepositoryFactory(
      Provider<RemoteInteractionStudioDataSourceable> remoteInteractionStudioDataSourceProvider,
      Provider<LocalInteractionStudioDataSourceable> localInteractionStudioDataSourceProvider,
      Provider<StartPostInteractionStudioEvents> startPostInteractionStudioEventsProvider) {
    this.remoteInteractionStudioDataSourceProvider = remoteInteractionStudioDataSourceProvider;
    this.localInteractionStudioDataSourceProvider = localInteractionStudioDataSourceProvider;
    this.startPostInteractionStudioEventsProvider = startPostInteractionStudioEventsProvider;
  }

  @Override
  public InteractionStudioRepositable get() {
    // Every call resolves the providers again and asks the module for a new repository, so nothing
    // is cached here.
    return providesInteractionStudioRepository(remoteInteractionStudioDataSourceProvider.get(), localInteractionStudioDataSourceProvider.get(), startPostInteractionStudioEventsProvider.get());
  }

  public static DataAnalyticsInteractionStudioModule_ProvidesInteractionStudioRepositoryFactory create(
      Provider<RemoteInteractionStudioDataSourceable> remoteInteractionStudioDataSourceProvider,
      Provider<LocalInteractionStudioDataSourceable> localInteractionStudioDataSourceProvider,
      Provider<StartPostInteractionStudioEvents> startPostInteractionStudioEventsProvider) {
    return new DataAnalyticsInteractionStudioModule_ProvidesInteractionStudioRepositoryFactory(remoteInteractionStudioDataSourceProvider, localInteractionStudioDataSourceProvider, startPostInteractionStudioEventsProvider);
  }

  /**
   * Can be used without providers when the three dependencies are already at hand.
   */
  public static InteractionStudioRepositable providesInteractionStudioRepository(
      RemoteInteractionStudioDataSourceable remoteInteractionStudioDataSource,
      LocalInteractionStudioDataSourceable localInteractionStudioDataSource,
      StartPostInteractionStudioEvents startPostInteractionStudioEvents) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(DataAnalyticsInteractionStudioModule.INSTANCE.providesInteractionStudioRepository(remoteInteractionStudioDataSource, localInteractionStudioDataSource, startPostInteractionStudioEvents));
  }
}
