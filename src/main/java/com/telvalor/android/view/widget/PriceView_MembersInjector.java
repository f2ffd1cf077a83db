/*
 * Sets PriceView's localeManager and shopHelper fields for Dagger. Each injectMembers call takes
 * one object from each provider, localeManager first, and passes it to a static setter that writes
 * the field directly. The static setters can also be called alone. PriceView reads localeManager
 * in its constructor and shopHelper when it looks up promotion messages.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceView_MembersInjector implements MembersInjector<PriceView> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public PriceView_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<PriceView> create(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new PriceView_MembersInjector(localeManagerProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(PriceView instance) {
    // A new get() runs on every injection, so sharing across views depends on how each provider is
    // scoped.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectLocaleManager(PriceView instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectShopHelper(PriceView instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
