/*
 * Supplies KeyModule's string to Dagger as a Factory. Each call to create() returns one shared
 * instance from InstanceHolder, and provide() passes the string through Preconditions to reject a
 * null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentfulFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentfulFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentfulFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is built the first time InstanceHolder is touched, and JVM class initialization
     * keeps that one-time setup thread-safe without explicit locking.
     */
    private static final ContentfulFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentfulFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
