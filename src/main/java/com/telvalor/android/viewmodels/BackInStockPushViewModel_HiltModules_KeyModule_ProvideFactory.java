/*
 * Exposes KeyModule's class-name string as a Dagger Factory and rejects a null result.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackInStockPushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackInStockPushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() returns the one instance held in InstanceHolder, which is built when that
    // holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BackInStockPushViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BackInStockPushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackInStockPushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
