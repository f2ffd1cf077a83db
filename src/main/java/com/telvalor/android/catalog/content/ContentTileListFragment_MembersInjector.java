/*
 * Fills six fields of a ContentTileListFragment from Dagger providers: deep link launcher, shop
 * helper, locale manager, user manager, session and analytics. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. injectMembers then pulls
 * one value from each provider in a fixed order and writes it through a static per-field setter.
 * Because the setters are public and static, each can also be called on its own to set a single
 * field without building an injector.
 */
package com.telvalor.android.catalog.content;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeepLinkLauncher;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentTileListFragment_MembersInjector implements MembersInjector<ContentTileListFragment> {
  private final Provider<DeepLinkLauncher> deepLinkLauncherProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  /**
   * Stores the six providers without calling them, so building the injector creates no
   * dependencies yet.
   */
  public ContentTileListFragment_MembersInjector(Provider<DeepLinkLauncher> deepLinkLauncherProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.deepLinkLauncherProvider = deepLinkLauncherProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  public static MembersInjector<ContentTileListFragment> create(
      Provider<DeepLinkLauncher> deepLinkLauncherProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new ContentTileListFragment_MembersInjector(deepLinkLauncherProvider, shopHelperProvider, localeManagerProvider, userManagerProvider, sessionProvider, analyticsProvidersProvider);
  }

  /**
   * All provider lookups happen here, once per injected fragment. If a provider throws partway,
   * the fields set before it keep their new values and the later ones stay unset.
   */
  @Override
  public void injectMembers(ContentTileListFragment instance) {
    injectDeepLinkLauncher(instance, deepLinkLauncherProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
  }

  public static void injectDeepLinkLauncher(ContentTileListFragment instance,
      DeepLinkLauncher deepLinkLauncher) {
    // Assigns the field directly with no null check, so whatever the provider returned is stored
    // as is.
    instance.deepLinkLauncher = deepLinkLauncher;
  }

  public static void injectShopHelper(ContentTileListFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLocaleManager(ContentTileListFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectUserManager(ContentTileListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSession(ContentTileListFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAnalyticsProviders(ContentTileListFragment instance,
      AnalyticsProviders analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }
}
