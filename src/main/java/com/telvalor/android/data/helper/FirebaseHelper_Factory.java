/*
 * Dagger factory that builds FirebaseHelper from five providers, one for each constructor
 * argument. get() resolves every provider on each call and passes the results to newInstance,
 * which forwards them in constructor order. create and newInstance offer the same two steps as
 * static calls.
 */
package com.telvalor.android.data.helper;

import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.MembershipManager;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseHelper_Factory implements Factory<FirebaseHelper> {
  /**
   * The providers are held unresolved, so no dependency is created until get() is called.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<MembershipManager> membershipManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logging> loggingProvider;

  public FirebaseHelper_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<MembershipManager> membershipManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Logging> loggingProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.membershipManagerProvider = membershipManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public FirebaseHelper get() {
    // Each call builds a new FirebaseHelper from fresh provider results. This class keeps no
    // instance of its own.
    return newInstance(apiManagerProvider.get(), localeManagerProvider.get(), membershipManagerProvider.get(), userManagerProvider.get(), loggingProvider.get());
  }

  public static FirebaseHelper_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<MembershipManager> membershipManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Logging> loggingProvider) {
    return new FirebaseHelper_Factory(apiManagerProvider, localeManagerProvider, membershipManagerProvider, userManagerProvider, loggingProvider);
  }

  /**
   * Lets callers construct FirebaseHelper directly from dependencies they already hold, without
   * going through the providers.
   */
  public static FirebaseHelper newInstance(ApiManager apiManager, LocaleManager localeManager,
      MembershipManager membershipManager, UserManager userManager, Logging logging) {
    return new FirebaseHelper(apiManager, localeManager, membershipManager, userManager, logging);
  }
}
