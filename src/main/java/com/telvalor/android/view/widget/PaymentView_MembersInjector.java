/*
 * Sets PaymentView's localeManager and shopHelper fields for Dagger. Each injectMembers call takes
 * one object from each provider, localeManager first, and passes it to a static setter that writes
 * the field directly. The static setters can also be used alone with ready objects. PaymentView
 * reads localeManager in its constructor, so the injection has to be done by then.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentView_MembersInjector implements MembersInjector<PaymentView> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public PaymentView_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<PaymentView> create(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new PaymentView_MembersInjector(localeManagerProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(PaymentView instance) {
    // A new get() runs on every injection, so sharing across views depends on how each provider is
    // scoped.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectLocaleManager(PaymentView instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectShopHelper(PaymentView instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
