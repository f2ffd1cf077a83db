/*
 * Supplies an OutfitListFragment with its shop helper and locale manager. Each is taken from a
 * provider when injectMembers runs and written straight to the fragment's package-visible field.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutfitListFragment_MembersInjector implements MembersInjector<OutfitListFragment> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public OutfitListFragment_MembersInjector(Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<OutfitListFragment> create(
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider) {
    return new OutfitListFragment_MembersInjector(shopHelperProvider, localeManagerProvider);
  }

  /**
   * Reads both providers at each call, so each injection gets whatever the providers return at
   * that moment.
   */
  @Override
  public void injectMembers(OutfitListFragment instance) {
    injectShopHelper(instance, shopHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Writes the field directly; it can also be called on its own with any value.
   */
  public static void injectShopHelper(OutfitListFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLocaleManager(OutfitListFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
