/*
 * Supplies the StoreSelectionViewModel key string to the injection graph from one shared factory
 * object that holds no state.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
       ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so get never hands out a
    // null key.
    return Preconditions.checkNotNullFromProvides(StoreSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create first reads this holder, and class initialisation runs
   * that once.
   */
  private static final class InstanceHolder {
    private static final StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
