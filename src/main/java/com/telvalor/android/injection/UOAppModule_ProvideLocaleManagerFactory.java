/*
 * Builds the LocaleManager from two SharedPreferences stores, the user one and the salesForce one,
 * and resolves both on every get() before the module constructs the manager. The static
 * provideLocaleManager throws NullPointerException if the module returns null.
 */
package com.telvalor.android.injection;

import android.content.SharedPreferences;

import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvideLocaleManagerFactory implements Factory<LocaleManager> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<SharedPreferences> salesForceSharedPreferencesProvider;

  /**
   * Both parameters have the type SharedPreferences, so their order here, in create() and in
   * provideLocaleManager must match. Swapping them still compiles but hands each store to the
   * wrong slot.
   */
  public UOAppModule_ProvideLocaleManagerFactory(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SharedPreferences> salesForceSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.salesForceSharedPreferencesProvider = salesForceSharedPreferencesProvider;
  }

  @Override
  public LocaleManager get() {
    return provideLocaleManager(userSharedPreferencesProvider.get(), salesForceSharedPreferencesProvider.get());
  }

  public static UOAppModule_ProvideLocaleManagerFactory create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<SharedPreferences> salesForceSharedPreferencesProvider) {
    return new UOAppModule_ProvideLocaleManagerFactory(userSharedPreferencesProvider, salesForceSharedPreferencesProvider);
  }

  public static LocaleManager provideLocaleManager(
      SharedPreferences userSharedPreferences,
      SharedPreferences salesForceSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideLocaleManager(userSharedPreferences, salesForceSharedPreferences));
  }
}
