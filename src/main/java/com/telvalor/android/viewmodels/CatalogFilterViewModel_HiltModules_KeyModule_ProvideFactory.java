/*
 * Serves KeyModule's class-name key as a Dagger Factory, with a null check on the provided value.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(CatalogFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazily built singleton; the JVM creates it on the first create() call.
     */
    private static final CatalogFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
