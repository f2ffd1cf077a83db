/*
 * Serves KeyModule's class-name key as a Dagger Factory<String>. get() and provide() call
 * KeyModule.provide() through a null check that throws when the module returns null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EstimatedDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EstimatedDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EstimatedDeliveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the single stateless factory is built lazily and shared.
   */
  private static final class InstanceHolder {
    private static final EstimatedDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimatedDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
