/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide return the
 * key after a null check that throws NullPointerException, and create returns one shared instance.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionsCatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SectionsCatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SectionsCatalogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Instance made once, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final SectionsCatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionsCatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
