/*
 * Dagger members injector for EGiftCardInputView with two dependencies. injectMembers gets one
 * LocaleManager and then one ShopHelper from their providers on each call and assigns them through
 * the static helpers, which also serve callers holding their own instances. create builds an
 * injector from the two providers.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EGiftCardInputView_MembersInjector implements MembersInjector<EGiftCardInputView> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public EGiftCardInputView_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<EGiftCardInputView> create(
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider) {
    return new EGiftCardInputView_MembersInjector(localeManagerProvider, shopHelperProvider);}

  @Override
  public void injectMembers(EGiftCardInputView instance) {
    // The LocaleManager is assigned before the ShopHelper; each provider is asked once per
    // injection.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());}

  public static void injectLocaleManager(EGiftCardInputView instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;}

  public static void injectShopHelper(EGiftCardInputView instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;}}
