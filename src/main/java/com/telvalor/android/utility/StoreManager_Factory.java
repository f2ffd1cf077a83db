/*
 * Supplies StoreManager instances to Dagger from four providers, one per constructor dependency.
 * get() resolves the session, store helper, user manager and user helper in that order and hands
 * them to newInstance, which calls the constructor directly. create() wraps the same four
 * providers just as the public constructor does.
 */
package com.telvalor.android.utility;

import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.data.helper.UserHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreManager_Factory implements Factory<StoreManager> {
  private final Provider<Session> sessionProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserHelper> userHelperProvider;

  public StoreManager_Factory(
      Provider<Session> sessionProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserHelper> userHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public StoreManager get() {
    // Providers are resolved on every call, so each StoreManager gets whatever instances the
    // providers' scoping yields. The order must match the StoreManager constructor.
    return newInstance(
        sessionProvider.get(),
        storeHelperProvider.get(),
        userManagerProvider.get(),
        userHelperProvider.get());
  }

  public static StoreManager_Factory create(
      Provider<Session> sessionProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserHelper> userHelperProvider) {
    return new StoreManager_Factory(
        sessionProvider, storeHelperProvider, userManagerProvider, userHelperProvider);
  }

  public static StoreManager newInstance(
      Session session,
      StoreHelper storeHelper,
      UserManager userManager,
      UserHelper userHelper) {
    return new StoreManager(session, storeHelper, userManager, userHelper);
  }
}
