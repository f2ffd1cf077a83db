/*
 * Turns KeyModule.provide into a Dagger Factory of String. get and the static provide return the
 * key after a NullPointerException check on null, and create always returns one shared instance.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreSaleNotifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreSaleNotifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreSaleNotifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance exists only after create first reads it.
   */
  private static final class InstanceHolder {
    private static final PreSaleNotifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreSaleNotifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
