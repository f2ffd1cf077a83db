/*
 * Fills the injectable fields of a GiveawayDetailFragment from nine Providers handed over at
 * construction, as a Dagger MembersInjector for that type. injectMembers calls get() on each
 * Provider once per injection, in a fixed order. The session and analytics fields set through
 * BaseFragment_MembersInjector come first, then this fragment's own executors, managers, loyalty
 * helper and logging. Each static inject method assigns one field directly, so it can also be
 * called on its own. Two of them take the background and foreground Executor, told apart only by
 * their @Named qualifiers.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class GiveawayDetailFragment_MembersInjector implements MembersInjector<GiveawayDetailFragment> {
  /**
   * Fields hold Providers, not values, so whether get() returns a shared or a fresh object depends
   * on each binding, not on this class.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<Logging> loggingProvider;

  /**
   * The constructor and create take the providers in the same order; swapping the two Executor
   * providers would still compile but put each executor in the other field.
   */
  public GiveawayDetailFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<Logging> loggingProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.loggingProvider = loggingProvider;
  }

  public static MembersInjector<GiveawayDetailFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<Logging> loggingProvider) {
    // Static factory used in place of the constructor; it only forwards the nine providers
    // unchanged.
    return new GiveawayDetailFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, backgroundExecutorProvider, foregroundExecutorProvider, localeManagerProvider, userManagerProvider, loyaltyHelperProvider, loyaltyManagerProvider, loggingProvider);
  }

  @Override
  public void injectMembers(GiveawayDetailFragment instance) {
    // The base fragment's fields are set first, through its own injector, before any field
    // declared by this fragment.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLoyaltyHelper(instance, loyaltyHelperProvider.get());
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    injectLogging(instance, loggingProvider.get());
  }

  /**
   * The "background" qualifier is what separates this Executor binding from the foreground one of
   * the same type.
   */
  @Named("background")
  public static void injectBackgroundExecutor(GiveawayDetailFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  @Named("foreground")
  public static void injectForegroundExecutor(GiveawayDetailFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Each of these methods writes one field directly, so those fields must be visible from this
   * package.
   */
  public static void injectLocaleManager(GiveawayDetailFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectUserManager(GiveawayDetailFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLoyaltyHelper(GiveawayDetailFragment instance,
      LoyaltyHelper loyaltyHelper) {
    instance.loyaltyHelper = loyaltyHelper;
  }

  public static void injectLoyaltyManager(GiveawayDetailFragment instance,
      LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  public static void injectLogging(GiveawayDetailFragment instance, Logging logging) {
    instance.logging = logging;
  }
}
