/*
 * Supplies an existing RecTrayWidget with its analytics, shop and locale dependencies. The three
 * Providers are held from construction. injectMembers pulls one value from each and assigns it
 * through the matching static setter, in this order: analytics, shop helper, locale manager. Each
 * static setter can also be called alone to set one field with a chosen value, without the
 * Providers.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecTrayWidget_MembersInjector implements MembersInjector<RecTrayWidget> {
  private final Provider<AnalyticsProviders> analyticsProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public RecTrayWidget_MembersInjector(Provider<AnalyticsProviders> analyticsProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Works like the constructor, and the Providers must be passed in the same order: analytics,
   * shop helper, locale manager.
   */
  public static MembersInjector<RecTrayWidget> create(Provider<AnalyticsProviders> analyticsProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider) {
    return new RecTrayWidget_MembersInjector(analyticsProvider, shopHelperProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(RecTrayWidget instance) {
    // Fields are assigned one at a time, so if a later get() throws, the fields already set keep
    // their new values and the rest stay unchanged.
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectAnalyticsProvider(RecTrayWidget instance,
      AnalyticsProviders analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectShopHelper(RecTrayWidget instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLocaleManager(RecTrayWidget instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
