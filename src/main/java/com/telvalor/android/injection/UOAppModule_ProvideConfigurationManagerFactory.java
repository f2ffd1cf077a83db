/*
 * Builds a ConfigurationManager over the SharedPreferences supplied as the dev preferences. get()
 * resolves that provider and calls UOAppModule.INSTANCE.provideConfigurationManager. The static
 * method lets a caller pass the preferences directly.
 */
package com.telvalor.android.injection;

import android.content.SharedPreferences;

import com.telvalor.android.utility.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ConfigurationManager over the dev SharedPreferences.
 */
public final class UOAppModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationManager> {
  /**
   * The preferences are resolved on each get(), not in the constructor, so building the factory
   * touches no storage.
   */
  private final Provider<SharedPreferences> devSharedPreferencesProvider;

  public UOAppModule_ProvideConfigurationManagerFactory(
      Provider<SharedPreferences> devSharedPreferencesProvider) {
    this.devSharedPreferencesProvider = devSharedPreferencesProvider;
  }

  @Override
  public ConfigurationManager get() {
    return provideConfigurationManager(devSharedPreferencesProvider.get());
  }

  public static UOAppModule_ProvideConfigurationManagerFactory create(
      Provider<SharedPreferences> devSharedPreferencesProvider) {
    return new UOAppModule_ProvideConfigurationManagerFactory(devSharedPreferencesProvider);
  }

  public static ConfigurationManager provideConfigurationManager(
      SharedPreferences devSharedPreferences) {
    // Throws a NullPointerException if the module method returns null, so no null manager reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideConfigurationManager(devSharedPreferences));
  }
}
