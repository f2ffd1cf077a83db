/*
 * Fills the session and shop-helper fields of a StoreSelectionFragment as a Dagger
 * MembersInjector. The providers are kept from construction or from create. On each injectMembers
 * call, one value is pulled from each provider and handed to a static setter. Other code can call
 * those setters directly without building an injector.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSelectionFragment_MembersInjector implements MembersInjector<StoreSelectionFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public StoreSelectionFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<StoreSelectionFragment> create(Provider<Session> sessionProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new StoreSelectionFragment_MembersInjector(sessionProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(StoreSelectionFragment instance) {
    // The session is set before the shop helper. Each get() returns whatever the provider's
    // binding supplies, so separate calls may give shared or fresh instances.
    injectSession(instance, sessionProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectSession(StoreSelectionFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectShopHelper(StoreSelectionFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
