/*
 * Builds AccountCreateViewModel objects for Dagger. The factory keeps one Provider for each of the
 * six constructor dependencies. On each get() call it pulls a value from every provider and passes
 * them, in constructor order, to newInstance. create() is the static way to wire the providers in.
 * newInstance is the only place that calls the view model constructor, so code that already holds
 * the dependencies can use it directly.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCreateViewModel_Factory implements Factory<AccountCreateViewModel> {
  /**
   * Providers are stored unresolved, and nothing is fetched in the constructor. Whether two get()
   * calls see the same Context or helper objects depends on how each provider is scoped, not on
   * this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<Logging> loggingProvider;

  public AccountCreateViewModel_Factory(Provider<Context> contextProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<TokenHelper> tokenHelperProvider,
      Provider<Logging> loggingProvider) {
    this.contextProvider = contextProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public AccountCreateViewModel get() {
    // Each call builds a new view model, and the factory caches nothing. All six providers are
    // queried on every call, in the order shown.
    return newInstance(contextProvider.get(), intentUtilProvider.get(), localeManagerProvider.get(), shopHelperProvider.get(), tokenHelperProvider.get(), loggingProvider.get());
  }

  public static AccountCreateViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<TokenHelper> tokenHelperProvider,
      Provider<Logging> loggingProvider) {
    return new AccountCreateViewModel_Factory(contextProvider, intentUtilProvider, localeManagerProvider, shopHelperProvider, tokenHelperProvider, loggingProvider);
  }

  /**
   * Mirrors the AccountCreateViewModel constructor parameter for parameter. A change to that
   * constructor must be carried into this method, get(), create() and the constructor above
   * together.
   */
  public static AccountCreateViewModel newInstance(Context context, IntentUtil intentUtil,
      LocaleManager localeManager, ShopHelper shopHelper, TokenHelper tokenHelper,
      Logging logging) {
    return new AccountCreateViewModel(context, intentUtil, localeManager, shopHelper, tokenHelper, logging);
  }
}
