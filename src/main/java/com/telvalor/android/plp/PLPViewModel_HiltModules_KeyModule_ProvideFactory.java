/*
 * Supplies the view model's key string to Dagger through one shared, stateless factory. Both get
 * and provide delegate to KeyModule.provide and fail if that method returns null.
 */
package com.telvalor.android.plp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PLPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PLPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PLPViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single shared instance only when create first touches it, relying on
   * class initialization so that it runs exactly once.
   */
  private static final class InstanceHolder {
    private static final PLPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PLPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
