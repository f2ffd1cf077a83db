/*
 * Sets a SizeGuideFitView's shopHelper field from a ShopHelper provider: injectMembers fetches one
 * value per call and passes it to the static injectShopHelper, which does the assignment.
 */
package com.telvalor.android.sizeguides.widget;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeGuideFitView_MembersInjector implements MembersInjector<SizeGuideFitView> {
  private final Provider<ShopHelper> shopHelperProvider;

  public SizeGuideFitView_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<SizeGuideFitView> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new SizeGuideFitView_MembersInjector(shopHelperProvider);}

  @Override
  public void injectMembers(SizeGuideFitView instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(SizeGuideFitView instance, ShopHelper shopHelper) {
    // This is a direct field write, so shopHelper cannot be private, and the field stays unset
    // until injection runs after construction.
    instance.shopHelper = shopHelper;
  }
}
