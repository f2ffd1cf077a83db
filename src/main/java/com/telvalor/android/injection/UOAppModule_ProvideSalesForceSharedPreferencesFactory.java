/*
 * Turns a Context into the SharedPreferences returned by
 * UOAppModule.INSTANCE.provideSalesForceSharedPreferences. get() resolves the Context on every
 * call, and the static method accepts one directly.
 */
package com.telvalor.android.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Salesforce SharedPreferences binding.
 */
public final class UOAppModule_ProvideSalesForceSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Stored unresolved, so the Context is fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public UOAppModule_ProvideSalesForceSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSalesForceSharedPreferences(contextProvider.get());
  }

  public static UOAppModule_ProvideSalesForceSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new UOAppModule_ProvideSalesForceSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSalesForceSharedPreferences(Context context) {
    // Rejects a null result from the module method with a NullPointerException, so callers never
    // receive null preferences.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideSalesForceSharedPreferences(context));
  }
}
