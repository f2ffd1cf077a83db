/*
 * Builds DeliveryPassFaqViewModel objects for Dagger from providers of ShopHelper and
 * DeliveryPassManager. create() and the constructor only keep the two providers. get() resolves
 * both and hands them to newInstance(), which makes the constructor call, so every get() returns a
 * new view model.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeliveryPassManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPassFaqViewModel_Factory implements Factory<DeliveryPassFaqViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<DeliveryPassManager> deliveryPassManagerProvider;

  public DeliveryPassFaqViewModel_Factory(Provider<ShopHelper> shopHelperProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider) {
    this.shopHelperProvider = shopHelperProvider;
    this.deliveryPassManagerProvider = deliveryPassManagerProvider;
  }

  @Override
  public DeliveryPassFaqViewModel get() {
    // Both providers are asked again on each call, so whether the helpers are shared depends on
    // their scopes, not on this factory.
    return newInstance(shopHelperProvider.get(), deliveryPassManagerProvider.get());
  }

  public static DeliveryPassFaqViewModel_Factory create(Provider<ShopHelper> shopHelperProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider) {
    return new DeliveryPassFaqViewModel_Factory(shopHelperProvider, deliveryPassManagerProvider);
  }

  public static DeliveryPassFaqViewModel newInstance(ShopHelper shopHelper,
      DeliveryPassManager deliveryPassManager) {
    return new DeliveryPassFaqViewModel(shopHelper, deliveryPassManager);
  }
}
