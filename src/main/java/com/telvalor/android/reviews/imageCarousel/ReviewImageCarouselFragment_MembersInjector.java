/*
 * Assigns LocaleManager, ShopHelper and Picasso to a ReviewImageCarouselFragment for Dagger. The
 * three providers are kept from construction, and injectMembers reads each one per call and hands
 * the values to static setters that write the fragment's fields directly. No base-fragment values
 * are set here, unlike the review list and write-review injectors.
 */
package com.telvalor.android.reviews.imageCarousel;

import com.squareup.picasso.Picasso;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewImageCarouselFragment_MembersInjector implements MembersInjector<ReviewImageCarouselFragment> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * The parameter order (locale manager, shop helper, Picasso) is repeated in create and must be
   * kept in the same order in both.
   */
  public ReviewImageCarouselFragment_MembersInjector(
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Picasso> picassoProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ReviewImageCarouselFragment> create(
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Picasso> picassoProvider) {
    return new ReviewImageCarouselFragment_MembersInjector(localeManagerProvider, shopHelperProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ReviewImageCarouselFragment instance) {
    // The assignments run in declaration order, and each provider is asked for a value exactly
    // once per injection.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Each static setter can be used alone with an already resolved value. None of them checks for
   * null, so a null argument is stored as is.
   */
  public static void injectLocaleManager(ReviewImageCarouselFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectShopHelper(ReviewImageCarouselFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  /**
   * This stores whatever Picasso instance the caller passes. Whether fragments share one instance
   * depends on the provider, not on this method.
   */
  public static void injectPicasso(ReviewImageCarouselFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
