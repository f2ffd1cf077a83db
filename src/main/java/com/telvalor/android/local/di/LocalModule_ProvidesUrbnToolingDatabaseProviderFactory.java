/*
 * Yields the UrbnToolingDatabaseProviderable from LocalModule.INSTANCE. Because it needs no
 * inputs, create() can share one factory object instead of building a new one.
 */
package com.telvalor.android.local.di;

import com.telvalor.android.local.UrbnToolingDatabaseProviderable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalModule_ProvidesUrbnToolingDatabaseProviderFactory implements Factory<UrbnToolingDatabaseProviderable> {
  @Override
  public UrbnToolingDatabaseProviderable get() {
    return providesUrbnToolingDatabaseProvider();
  }

  public static LocalModule_ProvidesUrbnToolingDatabaseProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrbnToolingDatabaseProviderable providesUrbnToolingDatabaseProvider() {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesUrbnToolingDatabaseProvider());
  }

  /**
   * Holder class idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialization makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final LocalModule_ProvidesUrbnToolingDatabaseProviderFactory INSTANCE = new LocalModule_ProvidesUrbnToolingDatabaseProviderFactory();
  }
}
