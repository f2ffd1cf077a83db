/*
 * Builds AccountDeleteViewModel objects for Dagger from one ShopHelper provider. create() stores
 * the provider. get() resolves it per call and passes the helper to newInstance, the single
 * constructor call site.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteViewModel_Factory implements Factory<AccountDeleteViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  public AccountDeleteViewModel_Factory(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public AccountDeleteViewModel get() {
    // Returns a new view model on each call. The helper's identity across calls depends on how its
    // provider is scoped.
    return newInstance(shopHelperProvider.get());
  }

  public static AccountDeleteViewModel_Factory create(Provider<ShopHelper> shopHelperProvider) {
    return new AccountDeleteViewModel_Factory(shopHelperProvider);
  }

  public static AccountDeleteViewModel newInstance(ShopHelper shopHelper) {
    return new AccountDeleteViewModel(shopHelper);
  }
}
