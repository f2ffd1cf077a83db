/*
 * Supplies PrivacyManager instances to Dagger. It keeps one Provider per constructor dependency,
 * and each get() asks every provider for a value and passes the results to newInstance in
 * constructor order. The static create() builds the same factory as the public constructor, and
 * newInstance builds a manager from dependencies the caller already holds, without any provider.
 */
package com.telvalor.android.utility;

import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyManager_Factory implements Factory<PrivacyManager> {
  private final Provider<Logging> loggingProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider;

  public PrivacyManager_Factory(
      Provider<Logging> loggingProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider) {
    this.loggingProvider = loggingProvider;
    this.userHelperProvider = userHelperProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.updatePrivacyOptionsProvider = updatePrivacyOptionsProvider;
  }

  @Override
  public PrivacyManager get() {
    // Every call resolves all five providers again, so whether the returned manager shares its
    // dependencies with earlier ones depends on how each provider is scoped. The arguments must
    // stay in the order of the PrivacyManager constructor's parameters.
    return newInstance(
        loggingProvider.get(),
        userHelperProvider.get(),
        apiManagerProvider.get(),
        localeManagerProvider.get(),
        updatePrivacyOptionsProvider.get());
  }

  public static PrivacyManager_Factory create(
      Provider<Logging> loggingProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider) {
    return new PrivacyManager_Factory(
        loggingProvider,
        userHelperProvider,
        apiManagerProvider,
        localeManagerProvider,
        updatePrivacyOptionsProvider);
  }

  public static PrivacyManager newInstance(
      Logging logging,
      UserHelper userHelper,
      ApiManager apiManager,
      LocaleManager localeManager,
      UpdatePrivacyOptions updatePrivacyOptions) {
    // Calls the injected constructor directly, and no providers are consulted here.
    return new PrivacyManager(
        logging, userHelper, apiManager, localeManager, updatePrivacyOptions);
  }
}
