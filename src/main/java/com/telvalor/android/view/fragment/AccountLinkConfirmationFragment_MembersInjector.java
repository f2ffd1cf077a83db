/*
 * Fills an AccountLinkConfirmationFragment's session, shopHelper and localManager fields from
 * three providers. Unlike the other fragment injectors shown, even the session is written through
 * this class's own injectSession rather than BaseFragment_MembersInjector, and no analytics
 * provider is taken.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLinkConfirmationFragment_MembersInjector implements MembersInjector<AccountLinkConfirmationFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localManagerProvider;

  public AccountLinkConfirmationFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localManagerProvider = localManagerProvider;
  }

  /**
   * Argument order matches the constructor: session, shop helper, locale manager. The providers
   * are stored and only queried during injectMembers.
   */
  public static MembersInjector<AccountLinkConfirmationFragment> create(
      Provider<Session> sessionProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localManagerProvider) {
    return new AccountLinkConfirmationFragment_MembersInjector(sessionProvider, shopHelperProvider, localManagerProvider);
  }

  /**
   * Calls get() on each provider once per call, in the order session, shop helper, locale manager.
   */
  @Override
  public void injectMembers(AccountLinkConfirmationFragment instance) {
    injectSession(instance, sessionProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectLocalManager(instance, localManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the target field must be reachable from this
   * package.
   */
  public static void injectSession(AccountLinkConfirmationFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectShopHelper(AccountLinkConfirmationFragment instance,
      ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLocalManager(AccountLinkConfirmationFragment instance,
      LocaleManager localManager) {
    instance.localManager = localManager;
  }
}
