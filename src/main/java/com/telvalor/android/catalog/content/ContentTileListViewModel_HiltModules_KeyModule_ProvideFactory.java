/*
 * Supplies KeyModule's class-name key to Dagger through one shared factory, checking that the
 * returned string is not null.
 */
package com.telvalor.android.catalog.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentTileListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentTileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentTileListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ContentTileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentTileListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
