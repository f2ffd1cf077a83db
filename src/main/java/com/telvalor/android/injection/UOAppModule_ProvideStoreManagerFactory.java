/*
 * Assembles a StoreManager from a Session, a StoreHelper, a UserManager and a UserHelper. get()
 * asks each provider once per call and passes the values, in the module method's order, to
 * UOAppModule.INSTANCE via provideStoreManager(). That method turns a null result into a
 * NullPointerException.
 */
package com.telvalor.android.injection;

import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.StoreManager;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the StoreManager.
 */
public final class UOAppModule_ProvideStoreManagerFactory implements Factory<StoreManager> {
  private final Provider<Session> sessionProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserHelper> userHelperProvider;

  public UOAppModule_ProvideStoreManagerFactory(Provider<Session> sessionProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<UserHelper> userHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public StoreManager get() {
    // The StoreHelper, UserManager and UserHelper types are the ones the document's other
    // factories build, so when those factories back these providers one get() here builds a whole
    // chain; without caching, a UserHelper is requested both here and inside the UserManager
    // factory.
    return provideStoreManager(sessionProvider.get(), storeHelperProvider.get(), userManagerProvider.get(), userHelperProvider.get());
  }

  public static UOAppModule_ProvideStoreManagerFactory create(Provider<Session> sessionProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<UserHelper> userHelperProvider) {
    return new UOAppModule_ProvideStoreManagerFactory(sessionProvider, storeHelperProvider, userManagerProvider, userHelperProvider);
  }

  public static StoreManager provideStoreManager(Session session, StoreHelper storeHelper,
      UserManager userManager, UserHelper userHelper) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideStoreManager(session, storeHelper, userManager, userHelper));
  }
}
