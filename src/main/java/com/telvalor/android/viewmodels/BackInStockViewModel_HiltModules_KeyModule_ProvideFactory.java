/*
 * Wraps KeyModule's class-name provider as a Dagger Factory that rejects a null result.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackInStockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackInStockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(BackInStockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Single shared instance, created when InstanceHolder is first accessed through create().
     */
    private static final BackInStockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackInStockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
