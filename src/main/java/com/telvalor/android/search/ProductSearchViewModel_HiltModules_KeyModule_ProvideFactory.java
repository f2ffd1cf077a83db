/*
 * Supplies the ProductSearchViewModel key string as a Factory. get and the static provide both
 * return KeyModule.provide's value after a non-null check, and create returns one shared instance.
 */
package com.telvalor.android.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. The module returns a literal, so the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(ProductSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is built lazily, only once,
   * without locking.
   */
  private static final class InstanceHolder {
    private static final ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
