/*
 * Sets PayLaterView's shopHelper and localeManager fields for Dagger. Each injectMembers call
 * takes one object from each provider, shopHelper first, and passes it to a static setter that
 * writes the field directly. The static setters can also be called on their own with ready
 * objects. Because the fields are written directly, they must stay visible to this package.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayLaterView_MembersInjector implements MembersInjector<PayLaterView> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public PayLaterView_MembersInjector(Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<PayLaterView> create(Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new PayLaterView_MembersInjector(shopHelperProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(PayLaterView instance) {
    // The providers are asked again on every call, so whether views share one instance depends on
    // how each provider is scoped.
    injectShopHelper(instance, shopHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectShopHelper(PayLaterView instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLocaleManager(PayLaterView instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
