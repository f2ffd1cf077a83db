/*
 * Fills an AccountLoyaltyEnrollmentFragment's dependencies from five providers each time
 * injectMembers runs. Session and analytics go into the base-fragment fields through
 * BaseFragment_MembersInjector. The locale manager, user manager and shop helper go in through
 * this class's static setters, which assign the fragment's fields directly. The providers are held
 * until injection, so nothing is created when the injector itself is built.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLoyaltyEnrollmentFragment_MembersInjector implements MembersInjector<AccountLoyaltyEnrollmentFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * The five providers all have different types, so a misordered argument would fail to compile
   * rather than inject the wrong object.
   */
  public AccountLoyaltyEnrollmentFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<AccountLoyaltyEnrollmentFragment> create(
      Provider<Session> sessionProvider, Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new AccountLoyaltyEnrollmentFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, localeManagerProvider, userManagerProvider, shopHelperProvider);
  }

  /**
   * Base-class fields are filled first, then the three fields declared for this fragment. Each
   * provider's get() runs once per call, so a second call may supply new objects, depending on how
   * each binding is scoped.
   */
  @Override
  public void injectMembers(AccountLoyaltyEnrollmentFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  /**
   * Static and public so a single field can be set without running the whole injection.
   */
  public static void injectLocaleManager(AccountLoyaltyEnrollmentFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectUserManager(AccountLoyaltyEnrollmentFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectShopHelper(AccountLoyaltyEnrollmentFragment instance,
      ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
