/*
 * Supplies RewardsFragment with its dependencies. The constructor or create stores one Provider
 * per dependency, and injectMembers calls get on each and assigns the result to the fragment. The
 * session and analytics fields are set through BaseFragment_MembersInjector before the fragment's
 * own fields, and static inject methods write each fragment field directly. The two executors
 * share the Executor type, so only their argument position and @Named qualifier tell them apart.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SmHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call asks for instances anew;
   * whether those are new or shared is up to the providers.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  /**
   * The foreground and background providers have the same type, so swapping their order in a
   * constructor call would still compile.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SmHelper> smHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Arguments are stored as given; their order carries their meaning, with the foreground Executor
   * provider before the background one.
   */
  public RewardsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<UserManager> userManagerProvider,
      Provider<SmHelper> smHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider, Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.loggingProvider = loggingProvider;
    this.userManagerProvider = userManagerProvider;
    this.smHelperProvider = smHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  /**
   * Static factory with the same parameter order, returned as the MembersInjector interface.
   */
  public static MembersInjector<RewardsFragment> create(
      Provider<Session> sessionProvider, Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<UserManager> userManagerProvider,
      Provider<SmHelper> smHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider, Provider<ShopHelper> shopHelperProvider) {
    return new RewardsFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, foregroundExecutorProvider, backgroundExecutorProvider, loggingProvider, userManagerProvider, smHelperProvider, localeManagerProvider, loyaltyManagerProvider, loyaltyHelperProvider, shopHelperProvider);
  }

  /**
   * Calls get on every provider once per injection and writes the results onto the fragment,
   * base-class fields first.
   */
  @Override
  public void injectMembers(RewardsFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSmHelper(instance, smHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    injectLoyaltyHelper(instance, loyaltyHelperProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.RewardsFragment.foregroundExecutor")
  @Named("foreground")
  public static void injectForegroundExecutor(RewardsFragment instance,
      Executor foregroundExecutor) {
    // Direct assignment works because the injected fields in RewardsFragment have package access
    // and this class is in the same package.
    instance.foregroundExecutor = foregroundExecutor;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.RewardsFragment.backgroundExecutor")
  @Named("background")
  public static void injectBackgroundExecutor(RewardsFragment instance,
      Executor backgroundExecutor) {
    // Background counterpart of injectForegroundExecutor, tied to the "background" qualifier.
    instance.backgroundExecutor = backgroundExecutor;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.RewardsFragment.logging")
  public static void injectLogging(RewardsFragment instance, Logging logging) {
    // Each remaining setter assigns one unqualified field the same way.
    instance.logging = logging;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.RewardsFragment.userManager")
  public static void injectUserManager(RewardsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.RewardsFragment.smHelper")
  public static void injectSmHelper(RewardsFragment instance, SmHelper smHelper) {
    instance.smHelper = smHelper;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.RewardsFragment.localeManager")
  public static void injectLocaleManager(RewardsFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.RewardsFragment.loyaltyManager")
  public static void injectLoyaltyManager(RewardsFragment instance, LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.RewardsFragment.loyaltyHelper")
  public static void injectLoyaltyHelper(RewardsFragment instance, LoyaltyHelper loyaltyHelper) {
    instance.loyaltyHelper = loyaltyHelper;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.RewardsFragment.shopHelper")
  public static void injectShopHelper(RewardsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
