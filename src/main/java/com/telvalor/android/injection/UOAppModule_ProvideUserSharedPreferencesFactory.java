/*
 * Supplies a SharedPreferences built by UOAppModule.INSTANCE from a Context. get() reads the
 * context provider on every call and passes it to provideUserSharedPreferences(), which throws
 * NullPointerException if the module returns null.
 */
package com.telvalor.android.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the user SharedPreferences binding.
 */
public final class UOAppModule_ProvideUserSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public UOAppModule_ProvideUserSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The module is called again on every get(), since this factory keeps no result.
    return provideUserSharedPreferences(contextProvider.get());
  }

  public static UOAppModule_ProvideUserSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new UOAppModule_ProvideUserSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideUserSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideUserSharedPreferences(context));
  }
}
