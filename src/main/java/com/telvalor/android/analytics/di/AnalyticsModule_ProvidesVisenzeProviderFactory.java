/*
 * Supplies a VisenzeProviderable from a LocaleManager, a VisenzeRepositable and an
 * InsertAnalyticsLog. The three Providers are stored once, and get resolves them in that order on
 * every call. The values go to the static providesVisenzeProvider, which lets
 * AnalyticsModule.INSTANCE build the object and throws a NullPointerException if that returns
 * null. The result is one of the five inputs the AnalyticsProviders factory takes.
 */
package com.telvalor.android.analytics.di;

import com.telvalor.android.analytics.providers.visenze.VisenzeProviderable;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesVisenzeProviderFactory implements Factory<VisenzeProviderable> {
  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Resolves the VisenzeRepositable, which is passed as the visenzeRepository argument.
   */
  private final Provider<VisenzeRepositable> visenzeRepositoryProvider;

  private final Provider<InsertAnalyticsLog> insertAnalyticsLogProvider;

  public AnalyticsModule_ProvidesVisenzeProviderFactory(
      Provider<LocaleManager> localeManagerProvider,
      Provider<VisenzeRepositable> visenzeRepositoryProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.visenzeRepositoryProvider = visenzeRepositoryProvider;
    this.insertAnalyticsLogProvider = insertAnalyticsLogProvider;
  }

  @Override
  public VisenzeProviderable get() {
    // If a provider throws, the call stops before the module runs and the later providers are not
    // asked.
    return providesVisenzeProvider(localeManagerProvider.get(), visenzeRepositoryProvider.get(), insertAnalyticsLogProvider.get());
  }

  public static AnalyticsModule_ProvidesVisenzeProviderFactory create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<VisenzeRepositable> visenzeRepositoryProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider) {
    return new AnalyticsModule_ProvidesVisenzeProviderFactory(localeManagerProvider, visenzeRepositoryProvider, insertAnalyticsLogProvider);
  }

  public static VisenzeProviderable providesVisenzeProvider(LocaleManager localeManager,
      VisenzeRepositable visenzeRepository, InsertAnalyticsLog insertAnalyticsLog) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesVisenzeProvider(localeManager, visenzeRepository, insertAnalyticsLog));
  }
}
