/*
 * Produces OrderCancelViewModel instances for Dagger from one ShopHelper provider, which get()
 * queries on every call before passing the result to newInstance.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCancelViewModel_Factory implements Factory<OrderCancelViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  public OrderCancelViewModel_Factory(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public OrderCancelViewModel get() {
    return newInstance(shopHelperProvider.get());
  }

  public static OrderCancelViewModel_Factory create(Provider<ShopHelper> shopHelperProvider) {
    return new OrderCancelViewModel_Factory(shopHelperProvider);
  }

  /**
   * Direct constructor call shared by get() and by callers that already hold a ShopHelper.
   */
  public static OrderCancelViewModel newInstance(ShopHelper shopHelper) {
    return new OrderCancelViewModel(shopHelper);
  }
}
