/*
 * Makes KeyModule.provide available as a Dagger Factory of String. The static provide rejects a
 * null key with NullPointerException, get forwards to it, and create returns one lazily built
 * instance.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingReturnsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShippingReturnsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShippingReturnsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built on first access through create, then reused.
   */
  private static final class InstanceHolder {
    private static final ShippingReturnsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingReturnsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
