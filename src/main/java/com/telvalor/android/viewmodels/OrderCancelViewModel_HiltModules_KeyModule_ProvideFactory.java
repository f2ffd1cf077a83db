/*
 * Wraps OrderCancelViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String, sharing
 * one stateless instance through a lazily initialized holder.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the constant literal
    // always passes.
    return Preconditions.checkNotNullFromProvides(OrderCancelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
