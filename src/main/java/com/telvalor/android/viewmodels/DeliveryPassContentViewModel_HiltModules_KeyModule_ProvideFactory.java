/*
 * Serves KeyModule's class-name string through a Dagger Factory, with a non-null check on the
 * result.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryPassContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryPassContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when provide() returns null.
    return Preconditions.checkNotNullFromProvides(DeliveryPassContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Shared instance returned by every create(), created the first time InstanceHolder is used.
     */
    private static final DeliveryPassContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryPassContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
