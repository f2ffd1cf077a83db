/*
 * Exposes KeyModule.provide() as a Factory<String> that returns the ContentTileViewModel key, with
 * a null check. create() returns one shared, stateless instance held in InstanceHolder.
 */
package com.telvalor.android.catalog.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentTileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentTileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null; the constant string it returns means that path
    // is not taken.
    return Preconditions.checkNotNullFromProvides(ContentTileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded, which class initialization makes
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final ContentTileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentTileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
