/*
 * Builds PrivacyViewModel for Dagger from a single ShopHelper provider. The factory stores the
 * provider, queries it once per get, and passes the helper to newInstance.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  public PrivacyViewModel_Factory(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // No caching: every get makes a new view model and asks the provider again.
    return newInstance(shopHelperProvider.get());
  }

  public static PrivacyViewModel_Factory create(Provider<ShopHelper> shopHelperProvider) {
    return new PrivacyViewModel_Factory(shopHelperProvider);
  }

  public static PrivacyViewModel newInstance(ShopHelper shopHelper) {
    return new PrivacyViewModel(shopHelper);
  }
}
