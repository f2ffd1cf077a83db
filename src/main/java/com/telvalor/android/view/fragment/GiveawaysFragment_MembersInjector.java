/*
 * Fills the injectable fields of a GiveawaysFragment from eight Providers, as a Dagger
 * MembersInjector for that type. injectMembers first sets the session and analytics fields through
 * BaseFragment_MembersInjector. It then sets the fragment's own two executors, locale, user and
 * loyalty managers and logging, calling get() once on each Provider per injection. Unlike the
 * giveaway detail injector, no LoyaltyHelper is involved. The static methods each set a single
 * field and can be used without an injector instance.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class GiveawaysFragment_MembersInjector implements MembersInjector<GiveawaysFragment> {
  /**
   * Providers are stored rather than resolved values, so nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<Logging> loggingProvider;

  /**
   * The parameter order must match create and the field list; the two Executor providers share a
   * type, so a swap would not be caught at compile time.
   */
  public GiveawaysFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<Logging> loggingProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.loggingProvider = loggingProvider;
  }

  public static MembersInjector<GiveawaysFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<Logging> loggingProvider) {
    // Factory form of the constructor; it passes the eight providers through as given.
    return new GiveawaysFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, backgroundExecutorProvider, foregroundExecutorProvider, localeManagerProvider, userManagerProvider, loyaltyManagerProvider, loggingProvider);
  }

  @Override
  public void injectMembers(GiveawaysFragment instance) {
    // Base-class fields go in before this fragment's own, through the base injector's static
    // methods.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    injectLogging(instance, loggingProvider.get());
  }

  /**
   * The "background" name is the only thing that picks this Executor over the foreground binding
   * of the same type.
   */
  @Named("background")
  public static void injectBackgroundExecutor(GiveawaysFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  @Named("foreground")
  public static void injectForegroundExecutor(GiveawaysFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Direct field assignment, so the target field cannot be private.
   */
  public static void injectLocaleManager(GiveawaysFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectUserManager(GiveawaysFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLoyaltyManager(GiveawaysFragment instance,
      LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  public static void injectLogging(GiveawaysFragment instance, Logging logging) {
    instance.logging = logging;
  }
}
