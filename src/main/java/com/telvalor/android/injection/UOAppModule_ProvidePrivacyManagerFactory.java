/*
 * Supplies a PrivacyManager that depends on Logging, the UserHelper, the ApiManager, the
 * LocaleManager and UpdatePrivacyOptions. The constructor stores five providers, and get() reads
 * them in that order and passes the values to UOAppModule.INSTANCE.providePrivacyManager. The
 * static providePrivacyManager performs that last step for callers that already hold the values.
 */
package com.telvalor.android.injection;

import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.PrivacyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PrivacyManager.
 */
public final class UOAppModule_ProvidePrivacyManagerFactory implements Factory<PrivacyManager> {
  /**
   * Providers rather than values keep construction free of work. Each get() resolves all five
   * again, so the factory stores no PrivacyManager of its own.
   */
  private final Provider<Logging> loggingProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider;

  public UOAppModule_ProvidePrivacyManagerFactory(Provider<Logging> loggingProvider,
      Provider<UserHelper> userHelperProvider, Provider<ApiManager> apiManagerProvider,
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
    // Arguments are evaluated left to right. If userHelperProvider throws, for example, the
    // remaining three providers are never asked.
    return providePrivacyManager(loggingProvider.get(), userHelperProvider.get(), apiManagerProvider.get(), localeManagerProvider.get(), updatePrivacyOptionsProvider.get());
  }

  public static UOAppModule_ProvidePrivacyManagerFactory create(Provider<Logging> loggingProvider,
      Provider<UserHelper> userHelperProvider, Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider) {
    // create() forwards to the constructor unchanged, so each call yields a new factory.
    return new UOAppModule_ProvidePrivacyManagerFactory(loggingProvider, userHelperProvider, apiManagerProvider, localeManagerProvider, updatePrivacyOptionsProvider);
  }

  public static PrivacyManager providePrivacyManager(Logging logging, UserHelper userHelper,
      ApiManager apiManager, LocaleManager localeManager,
      UpdatePrivacyOptions updatePrivacyOptions) {
    // A null PrivacyManager from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.providePrivacyManager(logging, userHelper, apiManager, localeManager, updatePrivacyOptions));
  }
}
