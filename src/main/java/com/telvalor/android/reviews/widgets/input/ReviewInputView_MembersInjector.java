/*
 * Supplies a ReviewInputView with its ShopHelper: create or the constructor keeps a Provider, and
 * each injectMembers call pulls one ShopHelper from it and passes it to injectShopHelper, which
 * writes the field directly.
 */
package com.telvalor.android.reviews.widgets.input;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewInputView_MembersInjector implements MembersInjector<ReviewInputView> {
  private final Provider<ShopHelper> shopHelperProvider;

  public ReviewInputView_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<ReviewInputView> create(Provider<ShopHelper> shopHelperProvider) {
    return new ReviewInputView_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(ReviewInputView instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(ReviewInputView instance, ShopHelper shopHelper) {
    // This is a plain field write, so shopHelper in ReviewInputView must be visible to this
    // package, and a second injection replaces the earlier value.
    instance.shopHelper = shopHelper;
  }
}
