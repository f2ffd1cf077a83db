/*
 * Fills the injected fields of a RewardsFragment from five providers. injectMembers first sets the
 * session and analytics fields declared on the base fragment through BaseFragment_MembersInjector.
 * It then sets the shop helper, locale manager and user manager through the static methods below.
 * Each injectMembers call reads every provider once, so injecting the same fragment again replaces
 * each field with whatever the providers yield at that moment.
 */
package com.telvalor.android.loyalty;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public RewardsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RewardsFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new RewardsFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, shopHelperProvider, localeManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // The two base fields are set through the base fragment's injector, so the rules for those
    // fields stay in one place. They are set before this fragment's own three.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly. This requires shopHelper, localeManager and userManager in
   * RewardsFragment to be non-private so that code in this package can reach them.
   */
  public static void injectShopHelper(RewardsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLocaleManager(RewardsFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectUserManager(RewardsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
