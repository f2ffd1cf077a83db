/*
 * Fills a ShopHomeFragment's dependencies from three providers it keeps from construction.
 * injectMembers asks each provider for a value only at call time. It then sets the session and
 * analytics fields through the base fragment's injector and sets the user manager itself. create
 * is a static shortcut for the constructor.
 */
package com.telvalor.android.catalog.content.shop;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopHomeFragment_MembersInjector implements MembersInjector<ShopHomeFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<UserManager> userManagerProvider;

  public ShopHomeFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ShopHomeFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider) {
    return new ShopHomeFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ShopHomeFragment instance) {
    // Session and analytics providers are base-fragment fields, so BaseFragment_MembersInjector
    // sets them rather than this class.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static and public so callers can set the field with a value in hand, without a provider. It
   * writes the field directly, so userManager must not be private.
   */
  public static void injectUserManager(ShopHomeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
