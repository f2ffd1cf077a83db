/*
 * Supplies the dev SharedPreferences to the Dagger graph: get() pulls a Context from its provider
 * on each call and passes it to the static provideDevSharedPreferences, which delegates to the
 * module's shared INSTANCE.
 */
package com.telvalor.android.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvideDevSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public UOAppModule_ProvideDevSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDevSharedPreferences(contextProvider.get());
  }

  public static UOAppModule_ProvideDevSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new UOAppModule_ProvideDevSharedPreferencesFactory(contextProvider);
  }

  /**
   * Static so a component can call the module with a Context it already holds;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static SharedPreferences provideDevSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideDevSharedPreferences(context));
  }
}
