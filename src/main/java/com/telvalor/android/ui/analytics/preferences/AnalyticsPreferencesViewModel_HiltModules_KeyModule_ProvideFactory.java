/*
 * Exposes KeyModule.provide as a Factory<String>. get and the static provide both return the
 * preferences view model's class name and fail if it is null.
 */
package com.telvalor.android.ui.analytics.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnalyticsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnalyticsPreferencesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared instance that create returns, built when create is first called.
   */
  private static final class InstanceHolder {
    private static final AnalyticsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalyticsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
