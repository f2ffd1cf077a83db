/*
 * Sets five dependencies on a ReadReviewListFragment for Dagger. The Session and
 * AnalyticsProviders values go through BaseFragment_MembersInjector, and UserManager,
 * LocaleManager and ShopHelper go through this class's own static setters. The five providers are
 * captured once at construction. injectMembers then reads each of them once per call and assigns
 * the results in a fixed order.
 */
package com.telvalor.android.reviews.fragments;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadReviewListFragment_MembersInjector implements MembersInjector<ReadReviewListFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Every provider has a different type argument, so the compiler rejects a call that passes two
   * of them in the wrong positions.
   */
  public ReadReviewListFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.userManagerProvider = userManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ReadReviewListFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new ReadReviewListFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, userManagerProvider, localeManagerProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(ReadReviewListFragment instance) {
    // The base-fragment values are assigned first and the three fields specific to this fragment
    // afterwards. Each provider's get() is called exactly once per injection.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  /**
   * The static setters let code that already holds a value assign it without a provider. They do
   * no null check, so passing null leaves the field null.
   */
  public static void injectUserManager(ReadReviewListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLocaleManager(ReadReviewListFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectShopHelper(ReadReviewListFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
