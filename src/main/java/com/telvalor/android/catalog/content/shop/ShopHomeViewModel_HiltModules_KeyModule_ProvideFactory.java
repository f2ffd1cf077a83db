/*
 * Exposes KeyModule's class-name string as a Dagger Factory and fails if that method yields null.
 * The factory holds no state, so create returns one shared instance kept in a nested holder class.
 */
package com.telvalor.android.catalog.content.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on the first create call, which gives a lazily built
   * singleton with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
