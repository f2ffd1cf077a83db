/*
 * Turns PaymentEntryViewModel_HiltModules.KeyModule.provide into a Dagger Factory<String>; every
 * get() returns the same class-name string after a null check.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentEntryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is created on the first create() call, not when the outer
   * class loads.
   */
  private static final class InstanceHolder {
    private static final PaymentEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
