/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get delegates to the static provide,
 * which rejects a null result with NullPointerException, and create returns a single lazily built
 * instance.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreSaleNotifySuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreSaleNotifySuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreSaleNotifySuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create call; class loading makes that one-time and thread-safe.
   */
  private static final class InstanceHolder {
    private static final PreSaleNotifySuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreSaleNotifySuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
