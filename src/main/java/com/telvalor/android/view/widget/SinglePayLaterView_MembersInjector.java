/*
 * Supplies an existing SinglePayLaterView with a LocaleManager and a ShopHelper. On every
 * injectMembers call, each value is drawn from its stored Provider and assigned through a static
 * setter.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePayLaterView_MembersInjector implements MembersInjector<SinglePayLaterView> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public SinglePayLaterView_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<SinglePayLaterView> create(
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider) {
    return new SinglePayLaterView_MembersInjector(localeManagerProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(SinglePayLaterView instance) {
    // The locale manager is set first. If its get() throws, neither field changes. If the second
    // get() throws, only localeManager is set.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  /**
   * Public and static, so a caller can assign this one field with a chosen value without going
   * through the Providers.
   */
  public static void injectLocaleManager(SinglePayLaterView instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectShopHelper(SinglePayLaterView instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
