/*
 * Turns a Context into a SharedPreferences through
 * UOAppModule.INSTANCE.provideDefaultSharedPreferences. get() resolves the Context on each call,
 * while the static method takes one directly.
 */
package com.telvalor.android.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the default SharedPreferences binding.
 */
public final class UOAppModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The Context provider is stored unresolved, and no Context is touched until get().
   */
  private final Provider<Context> contextProvider;

  public UOAppModule_ProvideDefaultSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultSharedPreferences(contextProvider.get());
  }

  public static UOAppModule_ProvideDefaultSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new UOAppModule_ProvideDefaultSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(Context context) {
    // A null result from the module method is turned into a NullPointerException, so preferences
    // injected from here are never null.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideDefaultSharedPreferences(context));
  }
}
