/*
 * Supplies GetPrivacyOptions from two inputs, the default SharedPreferences and the UserManager.
 * create stores one provider for each. get resolves both and passes them, preferences first, to
 * the static method, which forwards them to DomainAnalyticsModule.INSTANCE and rejects a null
 * result.
 */
package com.telvalor.android.domain.analytics.di;

import android.content.SharedPreferences;

import com.telvalor.android.domain.analytics.GetPrivacyOptions;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GetPrivacyOptions from the default SharedPreferences and the UserManager.
 */
public final class DomainAnalyticsModule_ProvidesGetPrivacyOptionsFactory implements Factory<GetPrivacyOptions> {
  /**
   * Resolved only inside get and not when the factory is built, like the UserManager provider
   * below.
   */
  private final Provider<SharedPreferences> defaultSharedPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  public DomainAnalyticsModule_ProvidesGetPrivacyOptionsFactory(
      Provider<SharedPreferences> defaultSharedPreferencesProvider,
      Provider<UserManager> userManagerProvider) {
    this.defaultSharedPreferencesProvider = defaultSharedPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetPrivacyOptions get() {
    // Both providers are asked on every call, so each use case gets whatever preferences and user
    // manager they hold at that time.
    return providesGetPrivacyOptions(defaultSharedPreferencesProvider.get(), userManagerProvider.get());
  }

  public static DomainAnalyticsModule_ProvidesGetPrivacyOptionsFactory create(
      Provider<SharedPreferences> defaultSharedPreferencesProvider,
      Provider<UserManager> userManagerProvider) {
    return new DomainAnalyticsModule_ProvidesGetPrivacyOptionsFactory(defaultSharedPreferencesProvider, userManagerProvider);
  }

  public static GetPrivacyOptions providesGetPrivacyOptions(
      SharedPreferences defaultSharedPreferences, UserManager userManager) {
    // The argument order matches the module method, preferences then UserManager;
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(DomainAnalyticsModule.INSTANCE.providesGetPrivacyOptions(defaultSharedPreferences, userManager));
  }
}
