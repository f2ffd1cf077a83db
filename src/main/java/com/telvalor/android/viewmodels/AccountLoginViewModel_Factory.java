/*
 * Builds AccountLoginViewModel objects for Dagger from four providers: Context, ShopHelper,
 * LocaleManager and TokenHelper. create() stores the providers. Each get() call resolves all four
 * in the constructor's order and passes them to newInstance. newInstance is the single place the
 * view model constructor is called, so callers holding the dependencies already can use it without
 * providers.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLoginViewModel_Factory implements Factory<AccountLoginViewModel> {
  /**
   * Fields keep Providers, not values, so the factory can be built before any dependency exists.
   * Resolution waits until get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  public AccountLoginViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<TokenHelper> tokenHelperProvider) {
    this.contextProvider = contextProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.tokenHelperProvider = tokenHelperProvider;
  }

  @Override
  public AccountLoginViewModel get() {
    // Returns a fresh view model per call, querying each provider each time. Whether the same
    // Context or helpers recur depends on the providers' scopes.
    return newInstance(contextProvider.get(), shopHelperProvider.get(), localeManagerProvider.get(), tokenHelperProvider.get());
  }

  public static AccountLoginViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<TokenHelper> tokenHelperProvider) {
    return new AccountLoginViewModel_Factory(contextProvider, shopHelperProvider, localeManagerProvider, tokenHelperProvider);
  }

  /**
   * Parameter order follows the AccountLoginViewModel constructor. A change there must be mirrored
   * here and in get().
   */
  public static AccountLoginViewModel newInstance(Context context, ShopHelper shopHelper,
      LocaleManager localeManager, TokenHelper tokenHelper) {
    return new AccountLoginViewModel(context, shopHelper, localeManager, tokenHelper);
  }
}
