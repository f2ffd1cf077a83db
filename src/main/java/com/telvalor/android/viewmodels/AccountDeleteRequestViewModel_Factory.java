/*
 * Builds AccountDeleteRequestViewModel objects for Dagger from three providers: UserManager,
 * ShopHelper and UserHelper. create() stores the providers without resolving them. Each get() call
 * resolves all three and passes them to newInstance in the constructor's parameter order.
 * newInstance is the only call site of the view model constructor, so a constructor change is
 * contained to this class.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteRequestViewModel_Factory implements Factory<AccountDeleteRequestViewModel> {
  /**
   * Each field is kept as a Provider so that resolution waits until get(). Building the factory
   * therefore never forces these dependencies to exist yet.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<UserHelper> userHelperProvider;

  public AccountDeleteRequestViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<UserHelper> userHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public AccountDeleteRequestViewModel get() {
    // All three providers are queried on each call, and a fresh view model is returned. Sharing of
    // the helpers depends on each provider's scope, not on this factory.
    return newInstance(userManagerProvider.get(), shopHelperProvider.get(), userHelperProvider.get());
  }

  public static AccountDeleteRequestViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<UserHelper> userHelperProvider) {
    return new AccountDeleteRequestViewModel_Factory(userManagerProvider, shopHelperProvider, userHelperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers entirely.
   */
  public static AccountDeleteRequestViewModel newInstance(UserManager userManager,
      ShopHelper shopHelper, UserHelper userHelper) {
    return new AccountDeleteRequestViewModel(userManager, shopHelper, userHelper);
  }
}
