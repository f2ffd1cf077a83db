/*
 * Builds DeliveryPassMemberViewModel objects for Dagger from four providers: ShopHelper,
 * LocaleManager, UserManager and DeliveryPassManager. The providers are left untouched until get()
 * resolves each one and passes the values to newInstance(). newInstance() alone calls the
 * constructor and can be used when the dependencies are already in hand.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPassMemberViewModel_Factory implements Factory<DeliveryPassMemberViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeliveryPassManager> deliveryPassManagerProvider;

  /**
   * The providers are only stored, so a null provider fails later, at get(), not here.
   */
  public DeliveryPassMemberViewModel_Factory(Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider) {
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deliveryPassManagerProvider = deliveryPassManagerProvider;
  }

  @Override
  public DeliveryPassMemberViewModel get() {
    // Values are fetched in constructor order with one request per provider on each call, and no
    // result is cached.
    return newInstance(shopHelperProvider.get(), localeManagerProvider.get(), userManagerProvider.get(), deliveryPassManagerProvider.get());
  }

  public static DeliveryPassMemberViewModel_Factory create(Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider) {
    return new DeliveryPassMemberViewModel_Factory(shopHelperProvider, localeManagerProvider, userManagerProvider, deliveryPassManagerProvider);
  }

  /**
   * Takes the resolved dependencies in the same order as the view model constructor expects them.
   */
  public static DeliveryPassMemberViewModel newInstance(ShopHelper shopHelper,
      LocaleManager localeManager, UserManager userManager,
      DeliveryPassManager deliveryPassManager) {
    return new DeliveryPassMemberViewModel(shopHelper, localeManager, userManager, deliveryPassManager);
  }
}
