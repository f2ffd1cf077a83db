/*
 * Exposes KeyModule.provide() as a Factory<String> that returns the BaseContentTileViewModel key,
 * with a null check. create() returns one shared instance held in InstanceHolder. That works
 * because the factory has no state.
 */
package com.telvalor.android.catalog.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseContentTileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseContentTileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null; with the constant string it returns, that
    // path is not taken.
    return Preconditions.checkNotNullFromProvides(BaseContentTileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, and class initialization
   * makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final BaseContentTileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseContentTileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
