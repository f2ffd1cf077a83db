/*
 * Gives a ReviewFilterRefinementDialog its ShopHelper. The provider is stored at construction and
 * read once for each injectMembers call, and the static setter writes the dialog's field directly.
 */
package com.telvalor.android.reviews.fragments;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFilterRefinementDialog_MembersInjector implements MembersInjector<ReviewFilterRefinementDialog> {
  private final Provider<ShopHelper> shopHelperProvider;

  public ReviewFilterRefinementDialog_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<ReviewFilterRefinementDialog> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new ReviewFilterRefinementDialog_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(ReviewFilterRefinementDialog instance) {
    // The value is resolved at injection time, not when this injector is built, so later calls can
    // receive whatever the provider returns then.
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(ReviewFilterRefinementDialog instance,
      ShopHelper shopHelper) {
    // The assignment is unchecked, so a null argument leaves shopHelper null.
    instance.shopHelper = shopHelper;
  }
}
