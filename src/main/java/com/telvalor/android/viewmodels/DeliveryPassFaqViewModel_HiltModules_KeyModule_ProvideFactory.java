/*
 * Wraps KeyModule's class-name key in a Dagger Factory<String>. Both get() and provide() route the
 * value through a null check that throws if the module returns null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryPassFaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryPassFaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryPassFaqViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this class is first loaded by create(), giving one shared factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DeliveryPassFaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryPassFaqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
