/*
 * Adapts PayLaterViewModel_HiltModules.KeyModule.provide to Dagger's Factory<String>, with get()
 * and the static provide() returning the same non-null class-name string.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayLaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one instance held by InstanceHolder; it has no fields, so sharing it carries no
   * state between callers.
   */
  public static PayLaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayLaterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PayLaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayLaterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
