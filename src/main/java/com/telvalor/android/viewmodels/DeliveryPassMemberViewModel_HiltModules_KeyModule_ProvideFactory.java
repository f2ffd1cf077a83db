/*
 * Exposes KeyModule's class-name key as a Dagger Factory<String>. Each get() or provide() call
 * re-runs KeyModule.provide() under a null check that throws on a null result.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryPassMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryPassMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryPassMemberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access from create(), so one stateless instance is lazily built and
   * reused.
   */
  private static final class InstanceHolder {
    private static final DeliveryPassMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryPassMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
