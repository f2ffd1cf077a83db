/*
 * Hands out the module's background Executor. The factory needs no inputs, so one shared factory
 * serves every request, and get() simply delegates to provideBackgroundExecutor, which rejects a
 * null result.
 */
package com.telvalor.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

/**
 * Dependency-free factory for the "background" Executor; create() always returns the same shared instance.
 */
public final class UOAppModule_ProvideBackgroundExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideBackgroundExecutor();
  }

  public static UOAppModule_ProvideBackgroundExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideBackgroundExecutor() {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideBackgroundExecutor());
  }

  /**
   * In this holder class the JVM creates INSTANCE on the first use of create(), lazily and exactly
   * once, through class initialization rather than explicit locking.
   */
  private static final class InstanceHolder {
    private static final UOAppModule_ProvideBackgroundExecutorFactory INSTANCE = new UOAppModule_ProvideBackgroundExecutorFactory(
        );
  }
}
