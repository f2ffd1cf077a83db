/*
 * Supplies an AppsFlyerProviderable built from an Android Context, an InsertAnalyticsLog and a
 * LocaleManager. The three Providers are stored at construction, and get resolves them in that
 * order on every call. The static providesAppsFlyerProvider passes the values to
 * AnalyticsModule.INSTANCE and turns a null result into a NullPointerException.
 */
package com.telvalor.android.analytics.di;

import android.content.Context;

import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAppsFlyerProviderFactory implements Factory<AppsFlyerProviderable> {
  private final Provider<Context> contextProvider;

  private final Provider<InsertAnalyticsLog> insertAnalyticsLogProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public AnalyticsModule_ProvidesAppsFlyerProviderFactory(Provider<Context> contextProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.contextProvider = contextProvider;
    this.insertAnalyticsLogProvider = insertAnalyticsLogProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public AppsFlyerProviderable get() {
    // Each call asks all three providers again, so whether the same instance comes back each time
    // is decided by those providers and the module, not here.
    return providesAppsFlyerProvider(contextProvider.get(), insertAnalyticsLogProvider.get(), localeManagerProvider.get());
  }

  public static AnalyticsModule_ProvidesAppsFlyerProviderFactory create(
      Provider<Context> contextProvider, Provider<InsertAnalyticsLog> insertAnalyticsLogProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new AnalyticsModule_ProvidesAppsFlyerProviderFactory(contextProvider, insertAnalyticsLogProvider, localeManagerProvider);
  }

  public static AppsFlyerProviderable providesAppsFlyerProvider(Context context,
      InsertAnalyticsLog insertAnalyticsLog, LocaleManager localeManager) {
    // A null from the module method fails here rather than reaching whoever consumes the
    // AppsFlyerProviderable.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesAppsFlyerProvider(context, insertAnalyticsLog, localeManager));
  }
}
