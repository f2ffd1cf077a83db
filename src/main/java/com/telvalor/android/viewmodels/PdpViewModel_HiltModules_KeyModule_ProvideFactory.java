/*
 * Wraps KeyModule.provide as a Dagger Factory. Both get and the static provide return its key
 * string after a null check, and create returns one shared instance.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PdpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final PdpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
