/*
 * Injects two fields into an already constructed ReviewLiteWidget. injectMembers takes one value
 * from each stored provider and passes it to a static setter that assigns the matching field. The
 * static setters can also be called on their own with values the caller already holds.
 */
package com.telvalor.android.reviews.widgets;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewLiteWidget_MembersInjector implements MembersInjector<ReviewLiteWidget> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public ReviewLiteWidget_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<ReviewLiteWidget> create(
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider) {
    return new ReviewLiteWidget_MembersInjector(localeManagerProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(ReviewLiteWidget instance) {
    // LocaleManager is set before ShopHelper. Each provider's get() is called exactly once per
    // injectMembers call, so an exception from the second provider leaves localeManager already
    // assigned.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectLocaleManager(ReviewLiteWidget instance, LocaleManager localeManager) {
    // Writes the field directly, so localeManager in the widget must be visible within this
    // package.
    instance.localeManager = localeManager;
  }

  public static void injectShopHelper(ReviewLiteWidget instance, ShopHelper shopHelper) {
    // Same direct field assignment as injectLocaleManager, here for shopHelper.
    instance.shopHelper = shopHelper;
  }
}
