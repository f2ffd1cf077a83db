/*
 * Builds AccountDeleteProcessViewModel objects for Dagger from a single ShopHelper provider.
 * create() wraps the provider. get() resolves it on each call and hands the helper to newInstance,
 * which is the only place that calls the view model constructor.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteProcessViewModel_Factory implements Factory<AccountDeleteProcessViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  public AccountDeleteProcessViewModel_Factory(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public AccountDeleteProcessViewModel get() {
    // Returns a new view model on every call. Whether the ShopHelper is shared depends on the
    // provider's scope.
    return newInstance(shopHelperProvider.get());
  }

  public static AccountDeleteProcessViewModel_Factory create(
      Provider<ShopHelper> shopHelperProvider) {
    return new AccountDeleteProcessViewModel_Factory(shopHelperProvider);
  }

  public static AccountDeleteProcessViewModel newInstance(ShopHelper shopHelper) {
    return new AccountDeleteProcessViewModel(shopHelper);
  }
}
