/*
 * Fills the injectable fields of a BaseContentTileFragment from five providers captured at
 * construction. injectMembers first sets the session and analytics providers through
 * BaseFragment_MembersInjector's static setters. It then sets deepLinkLauncher, shopHelper and
 * localeManager through the static methods below. Each static inject method writes exactly one
 * field and can be called on its own. Those fields must therefore not be private, since they are
 * assigned from this class.
 */
package com.telvalor.android.catalog.content;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeepLinkLauncher;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContentTileFragment_MembersInjector implements MembersInjector<BaseContentTileFragment> {
  /**
   * Providers are resolved only inside injectMembers, so each injection fetches fresh values
   * rather than reusing ones captured earlier.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<DeepLinkLauncher> deepLinkLauncherProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public BaseContentTileFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<DeepLinkLauncher> deepLinkLauncherProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.deepLinkLauncherProvider = deepLinkLauncherProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<BaseContentTileFragment> create(
      Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<DeepLinkLauncher> deepLinkLauncherProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new BaseContentTileFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, deepLinkLauncherProvider, shopHelperProvider, localeManagerProvider);
  }

  /**
   * Runs on an already constructed fragment and performs five provider lookups per call, in the
   * order shown. If a provider throws, the fields set before it keep their new values and the
   * later ones stay untouched.
   */
  @Override
  public void injectMembers(BaseContentTileFragment instance) {
    // These two fields are written through BaseFragment_MembersInjector rather than directly, so
    // the same setters serve every subclass of that fragment base.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectDeepLinkLauncher(instance, deepLinkLauncherProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; whatever the provider returned, null included, is stored
   * as is.
   */
  public static void injectDeepLinkLauncher(BaseContentTileFragment instance,
      DeepLinkLauncher deepLinkLauncher) {
    instance.deepLinkLauncher = deepLinkLauncher;
  }

  public static void injectShopHelper(BaseContentTileFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLocaleManager(BaseContentTileFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
