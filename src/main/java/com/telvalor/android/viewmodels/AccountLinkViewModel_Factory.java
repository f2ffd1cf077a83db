/*
 * Builds AccountLinkViewModel objects for Dagger from five providers: Context, LocaleManager,
 * TokenHelper, Session and ShopHelper. create() stores the providers without resolving them. Each
 * get() call resolves all five in order and forwards them to newInstance. newInstance mirrors the
 * view model constructor and is the only place it is invoked. Keeping construction there means a
 * constructor change touches one method plus the provider plumbing.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLinkViewModel_Factory implements Factory<AccountLinkViewModel> {
  /**
   * Stored as Providers so that nothing is fetched until get() runs. A slow or unavailable
   * dependency is only touched when a view model is actually requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public AccountLinkViewModel_Factory(Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TokenHelper> tokenHelperProvider,
      Provider<Session> sessionProvider, Provider<ShopHelper> shopHelperProvider) {
    this.contextProvider = contextProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.sessionProvider = sessionProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public AccountLinkViewModel get() {
    // Every call queries all five providers and returns a new view model. Whether the Session or
    // helpers are shared across calls is decided by each provider's scope.
    return newInstance(contextProvider.get(), localeManagerProvider.get(), tokenHelperProvider.get(), sessionProvider.get(), shopHelperProvider.get());
  }

  public static AccountLinkViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TokenHelper> tokenHelperProvider,
      Provider<Session> sessionProvider, Provider<ShopHelper> shopHelperProvider) {
    return new AccountLinkViewModel_Factory(contextProvider, localeManagerProvider, tokenHelperProvider, sessionProvider, shopHelperProvider);
  }

  /**
   * The argument order here must match the AccountLinkViewModel constructor. get() relies on this
   * method instead of calling the constructor itself.
   */
  public static AccountLinkViewModel newInstance(Context context, LocaleManager localeManager,
      TokenHelper tokenHelper, Session session, ShopHelper shopHelper) {
    return new AccountLinkViewModel(context, localeManager, tokenHelper, session, shopHelper);
  }
}
