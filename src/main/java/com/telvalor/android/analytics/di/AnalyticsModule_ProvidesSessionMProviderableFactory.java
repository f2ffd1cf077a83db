/*
 * Supplies a SessionMProviderable to Dagger by delegating to AnalyticsModule.INSTANCE. The six
 * Provider fields are captured once at construction. Each get() then pulls a value from every
 * provider in a fixed parameter order and hands them to the static providesSessionMProviderable.
 * That method forwards them to the module and rejects a null result. The factory keeps no cached
 * result, so whether callers share an instance is decided by the providers and the module, not by
 * this class.
 */
package com.telvalor.android.analytics.di;

import com.telvalor.android.analytics.providers.sessionM.SessionMProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.apiservices.routes.loyalty.SessionMRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesSessionMProviderableFactory implements Factory<SessionMProviderable> {
  /**
   * Providers are held rather than resolved values, so each dependency is fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<SessionMRepository> sessionMRepositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<InsertAnalyticsLog> insertAnalyticsLogProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public AnalyticsModule_ProvidesSessionMProviderableFactory(
      Provider<SessionMRepository> sessionMRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Session> sessionProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider,
      Provider<Configuration> configurationProvider, Provider<ShopHelper> shopHelperProvider) {
    this.sessionMRepositoryProvider = sessionMRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.sessionProvider = sessionProvider;
    this.insertAnalyticsLogProvider = insertAnalyticsLogProvider;
    this.configurationProvider = configurationProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public SessionMProviderable get() {
    // Each provider's get() runs in parameter order on every call, and nothing is stored. Repeated
    // calls can therefore return distinct objects unless the providers or the module reuse one. An
    // exception from any provider stops the call before the module is reached.
    return providesSessionMProviderable(sessionMRepositoryProvider.get(), localeManagerProvider.get(), sessionProvider.get(), insertAnalyticsLogProvider.get(), configurationProvider.get(), shopHelperProvider.get());
  }

  /**
   * Static wiring entry point; it has the same effect as the constructor.
   */
  public static AnalyticsModule_ProvidesSessionMProviderableFactory create(
      Provider<SessionMRepository> sessionMRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Session> sessionProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider,
      Provider<Configuration> configurationProvider, Provider<ShopHelper> shopHelperProvider) {
    return new AnalyticsModule_ProvidesSessionMProviderableFactory(sessionMRepositoryProvider, localeManagerProvider, sessionProvider, insertAnalyticsLogProvider, configurationProvider, shopHelperProvider);
  }

  /**
   * Lets code that already holds the six dependencies obtain the result without building a factory
   * or any providers.
   */
  public static SessionMProviderable providesSessionMProviderable(
      SessionMRepository sessionMRepository, LocaleManager localeManager, Session session,
      InsertAnalyticsLog insertAnalyticsLog, Configuration configuration, ShopHelper shopHelper) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands null
    // to its caller.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesSessionMProviderable(sessionMRepository, localeManager, session, insertAnalyticsLog, configuration, shopHelper));
  }
}
