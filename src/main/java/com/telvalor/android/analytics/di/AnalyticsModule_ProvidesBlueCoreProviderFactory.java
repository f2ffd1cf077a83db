/*
 * Supplies a BlueCoreProviderable from five dependencies: a Context, a LocaleManager, a
 * OneTrustHelper, a BlueCoreRepositable and an InsertAnalyticsLog. The factory only holds
 * Providers for these. get resolves them in that fixed order and passes the values to the static
 * providesBlueCoreProvider, which asks AnalyticsModule.INSTANCE to build the result and rejects
 * null. The static method can also be called directly with ready values, which skips the stored
 * providers.
 */
package com.telvalor.android.analytics.di;

import android.content.Context;

import com.telvalor.android.analytics.providers.blueCore.BlueCoreProviderable;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.bluecore.BlueCoreRepositable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesBlueCoreProviderFactory implements Factory<BlueCoreProviderable> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<BlueCoreRepositable> blueCorRepositableProvider;

  private final Provider<InsertAnalyticsLog> insertAnalyticsLogProvider;

  public AnalyticsModule_ProvidesBlueCoreProviderFactory(Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<BlueCoreRepositable> blueCorRepositableProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider) {
    this.contextProvider = contextProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.blueCorRepositableProvider = blueCorRepositableProvider;
    // The fields are final and set once, so a factory instance always resolves through the same
    // five providers.
    this.insertAnalyticsLogProvider = insertAnalyticsLogProvider;
  }

  @Override
  public BlueCoreProviderable get() {
    // Arguments are evaluated left to right, so the Context is resolved first and the
    // InsertAnalyticsLog last. A failure in any get stops the call before the module method runs.
    return providesBlueCoreProvider(contextProvider.get(), localeManagerProvider.get(), oneTrustHelperProvider.get(), blueCorRepositableProvider.get(), insertAnalyticsLogProvider.get());
  }

  public static AnalyticsModule_ProvidesBlueCoreProviderFactory create(
      Provider<Context> contextProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<BlueCoreRepositable> blueCorRepositableProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider) {
    return new AnalyticsModule_ProvidesBlueCoreProviderFactory(contextProvider, localeManagerProvider, oneTrustHelperProvider, blueCorRepositableProvider, insertAnalyticsLogProvider);
  }

  public static BlueCoreProviderable providesBlueCoreProvider(Context context,
      LocaleManager localeManager, OneTrustHelper oneTrustHelper,
      BlueCoreRepositable blueCorRepositable, InsertAnalyticsLog insertAnalyticsLog) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesBlueCoreProvider(context, localeManager, oneTrustHelper, blueCorRepositable, insertAnalyticsLog));
  }
}
