/*
 * Obtains the tooling database by handing both a Context and a UrbnToolingDatabaseProviderable to
 * LocalModule.INSTANCE. That second argument has the type
 * LocalModule_ProvidesUrbnToolingDatabaseProviderFactory yields. On each get() call the two
 * providers are read in argument order, and the module's result is null-checked before it is
 * returned.
 */
package com.telvalor.android.local.di;

import android.content.Context;

import com.telvalor.android.local.UrbnToolingDatabaseProviderable;
import com.telvalor.android.local.UrbnToolingDatabaseable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesUrbnToolingDatabaseFactory implements Factory<UrbnToolingDatabaseable> {
  private final Provider<Context> contextProvider;

  /**
   * Not a provider of the database itself: it yields the UrbnToolingDatabaseProviderable object
   * that the module uses to build the database.
   */
  private final Provider<UrbnToolingDatabaseProviderable> urbnToolingDatabaseProvider;

  public LocalModule_ProvidesUrbnToolingDatabaseFactory(Provider<Context> contextProvider,
      Provider<UrbnToolingDatabaseProviderable> urbnToolingDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.urbnToolingDatabaseProvider = urbnToolingDatabaseProvider;
  }

  @Override
  public UrbnToolingDatabaseable get() {
    return providesUrbnToolingDatabase(contextProvider.get(), urbnToolingDatabaseProvider.get());
  }

  public static LocalModule_ProvidesUrbnToolingDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<UrbnToolingDatabaseProviderable> urbnToolingDatabaseProvider) {
    return new LocalModule_ProvidesUrbnToolingDatabaseFactory(contextProvider, urbnToolingDatabaseProvider);
  }

  public static UrbnToolingDatabaseable providesUrbnToolingDatabase(Context context,
      UrbnToolingDatabaseProviderable urbnToolingDatabaseProvider) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesUrbnToolingDatabase(context, urbnToolingDatabaseProvider));
  }
}
