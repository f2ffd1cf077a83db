/*
 * Sets the shopHelper field of an already constructed ReviewImageCarouselWidget. injectMembers
 * fetches one ShopHelper from the stored provider and hands it to injectShopHelper, which writes
 * it straight into the instance.
 */
package com.telvalor.android.reviews.widgets;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewImageCarouselWidget_MembersInjector implements MembersInjector<ReviewImageCarouselWidget> {
  private final Provider<ShopHelper> shopHelperProvider;

  public ReviewImageCarouselWidget_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<ReviewImageCarouselWidget> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new ReviewImageCarouselWidget_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(ReviewImageCarouselWidget instance) {
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(ReviewImageCarouselWidget instance, ShopHelper shopHelper) {
    // Assigns the field directly from outside the widget, so shopHelper needs at least package
    // visibility there.
    instance.shopHelper = shopHelper;
  }
}
