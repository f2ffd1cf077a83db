/*
 * Exposes the class-name key from KeyModule as a Dagger Factory, refusing a null value.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryPassConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryPassConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() yields null instead of the class name.
    return Preconditions.checkNotNullFromProvides(DeliveryPassConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The single instance returned by create(), built lazily on first access to InstanceHolder.
     */
    private static final DeliveryPassConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryPassConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
