/*
 * Supplies KeyModule's class-name key as a Dagger Factory<String>. get() and provide() both call
 * KeyModule.provide() through a check that throws if it returns null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryPassEnrollViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryPassEnrollViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryPassEnrollViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is loaded on the first create() call, so the single stateless instance is built
   * lazily and shared by every caller.
   */
  private static final class InstanceHolder {
    private static final DeliveryPassEnrollViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryPassEnrollViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
