/*
 * Builds AccountUpdateViewModel objects for Dagger from six providers: a Context, an ApiManager, a
 * ShopHelper, a TokenHelper, a LocaleManager and a UserManager. create() and the constructor only
 * store the providers. Each get() reads every provider once and forwards the six values to
 * newInstance, which calls the view model's constructor. The factory holds no other state, so
 * whether these dependencies are shared between view models is decided by each provider's binding.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUpdateViewModel_Factory implements Factory<AccountUpdateViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public AccountUpdateViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<TokenHelper> tokenHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AccountUpdateViewModel get() {
    // All six providers are read on every call, in constructor order, and a new view model is
    // returned each time. Swapping two same-typed arguments here would compile only if their types
    // matched, and these six types all differ.
    return newInstance(contextProvider.get(), apiManagerProvider.get(), shopHelperProvider.get(), tokenHelperProvider.get(), localeManagerProvider.get(), userManagerProvider.get());
  }

  public static AccountUpdateViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<TokenHelper> tokenHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new AccountUpdateViewModel_Factory(contextProvider, apiManagerProvider, shopHelperProvider, tokenHelperProvider, localeManagerProvider, userManagerProvider);
  }

  /**
   * Lets callers build the view model from concrete objects. The parameter order must follow the
   * constructor: Context, ApiManager, ShopHelper, TokenHelper, LocaleManager, then UserManager.
   */
  public static AccountUpdateViewModel newInstance(Context context, ApiManager apiManager,
      ShopHelper shopHelper, TokenHelper tokenHelper, LocaleManager localeManager,
      UserManager userManager) {
    return new AccountUpdateViewModel(context, apiManager, shopHelper, tokenHelper, localeManager, userManager);
  }
}
