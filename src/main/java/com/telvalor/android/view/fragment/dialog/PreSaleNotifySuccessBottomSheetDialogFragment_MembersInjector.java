/*
 * Gives a PreSaleNotifySuccessBottomSheetDialogFragment its ShopHelper. injectMembers takes one
 * value from the stored Provider and writes it straight into the fragment's shopHelper field.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreSaleNotifySuccessBottomSheetDialogFragment_MembersInjector implements MembersInjector<PreSaleNotifySuccessBottomSheetDialogFragment> {
  private final Provider<ShopHelper> shopHelperProvider;

  public PreSaleNotifySuccessBottomSheetDialogFragment_MembersInjector(
      Provider<ShopHelper> shopHelperProvider) {
    // Only stores the Provider; get() is not called until injection.
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<PreSaleNotifySuccessBottomSheetDialogFragment> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new PreSaleNotifySuccessBottomSheetDialogFragment_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(PreSaleNotifySuccessBottomSheetDialogFragment instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  /**
   * Static setter usable without an injector instance; it is a plain assignment with no null
   * check.
   */
  public static void injectShopHelper(PreSaleNotifySuccessBottomSheetDialogFragment instance,
      ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
