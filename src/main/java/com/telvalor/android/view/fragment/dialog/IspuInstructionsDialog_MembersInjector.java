/*
 * Fills the shopHelper field of an IspuInstructionsDialog. The constructor or create stores a
 * Provider, and injectMembers asks it for a ShopHelper on every call and hands that to
 * injectShopHelper. injectShopHelper writes the field directly and can also be used on its own
 * when an instance and a helper are already at hand.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IspuInstructionsDialog_MembersInjector implements MembersInjector<IspuInstructionsDialog> {
  private final Provider<ShopHelper> shopHelperProvider;

  public IspuInstructionsDialog_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<IspuInstructionsDialog> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new IspuInstructionsDialog_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(IspuInstructionsDialog instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(IspuInstructionsDialog instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
