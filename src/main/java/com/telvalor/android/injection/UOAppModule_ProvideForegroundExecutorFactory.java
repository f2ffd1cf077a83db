/*
 * Supplies the foreground Executor from the module with no inputs, so one shared factory serves
 * every caller, and each get() asks the module again rather than caching the Executor.
 */
package com.telvalor.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class UOAppModule_ProvideForegroundExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideForegroundExecutor();
  }

  public static UOAppModule_ProvideForegroundExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideForegroundExecutor() {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideForegroundExecutor());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, which gives lazy,
   * thread-safe creation of the single factory.
   */
  private static final class InstanceHolder {
    private static final UOAppModule_ProvideForegroundExecutorFactory INSTANCE = new UOAppModule_ProvideForegroundExecutorFactory();
  }
}
