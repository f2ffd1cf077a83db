/*
 * Dagger MembersInjector that sets two fields of a CartConfirmBottomSheetDialog, shopHelper and
 * analyticsProviders. Both providers are kept from construction. Each injectMembers call asks each
 * provider once, shopHelper first and then analyticsProviders, and assigns through the matching
 * static methods, which can also be called alone with ready values.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartConfirmBottomSheetDialog_MembersInjector implements MembersInjector<CartConfirmBottomSheetDialog> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  public CartConfirmBottomSheetDialog_MembersInjector(Provider<ShopHelper> shopHelperProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.shopHelperProvider = shopHelperProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  public static MembersInjector<CartConfirmBottomSheetDialog> create(
      Provider<ShopHelper> shopHelperProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new CartConfirmBottomSheetDialog_MembersInjector(shopHelperProvider, analyticsProvidersProvider);
  }

  @Override
  public void injectMembers(CartConfirmBottomSheetDialog instance) {
    // Whether get() returns a new or a shared object depends on how the provider is scoped. If the
    // first get() throws, the second field is left unset.
    injectShopHelper(instance, shopHelperProvider.get());
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
  }

  public static void injectShopHelper(CartConfirmBottomSheetDialog instance,
      ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectAnalyticsProviders(CartConfirmBottomSheetDialog instance,
      AnalyticsProviders analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }
}
