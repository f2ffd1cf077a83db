/*
 * Builds DeliveryPassContentViewModel instances for Dagger from three providers for the shop
 * helper, delivery pass manager and user manager; get() resolves them and passes the values to
 * newInstance.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPassContentViewModel_Factory implements Factory<DeliveryPassContentViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<DeliveryPassManager> deliveryPassManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the providers; no dependency is resolved until get() runs.
   */
  public DeliveryPassContentViewModel_Factory(Provider<ShopHelper> shopHelperProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.shopHelperProvider = shopHelperProvider;
    this.deliveryPassManagerProvider = deliveryPassManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DeliveryPassContentViewModel get() {
    // Resolves each provider once per call, in constructor order, and returns a new view model
    // each time.
    return newInstance(shopHelperProvider.get(), deliveryPassManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static DeliveryPassContentViewModel_Factory create(
      Provider<ShopHelper> shopHelperProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DeliveryPassContentViewModel_Factory(shopHelperProvider, deliveryPassManagerProvider, userManagerProvider);
  }

  /**
   * Builds the view model from ready values, bypassing the providers; the argument order follows
   * the view model constructor.
   */
  public static DeliveryPassContentViewModel newInstance(ShopHelper shopHelper,
      DeliveryPassManager deliveryPassManager, UserManager userManager) {
    return new DeliveryPassContentViewModel(shopHelper, deliveryPassManager, userManager);
  }
}
