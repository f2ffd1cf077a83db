/*
 * Fills the shopHelper field of an existing ReviewQuestionView. injectMembers pulls a value from
 * the stored Provider and passes it to the static injectShopHelper, which writes the field
 * directly.
 */
package com.telvalor.android.reviews.widgets.input;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewQuestionView_MembersInjector implements MembersInjector<ReviewQuestionView> {
  private final Provider<ShopHelper> shopHelperProvider;

  public ReviewQuestionView_MembersInjector(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<ReviewQuestionView> create(
      Provider<ShopHelper> shopHelperProvider) {
    return new ReviewQuestionView_MembersInjector(shopHelperProvider);
  }

  @Override
  public void injectMembers(ReviewQuestionView instance) {
    // get is called on every injection, so whether views share one ShopHelper depends on what the
    // Provider returns.
    injectShopHelper(instance, shopHelperProvider.get());
  }

  /**
   * Assigns the field directly, so shopHelper cannot be private in ReviewQuestionView.
   */
  public static void injectShopHelper(ReviewQuestionView instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
