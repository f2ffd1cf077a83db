/*
 * Supplies the app Logging object from the module with no inputs: create() returns one lazily
 * built shared factory, and get() defers to the null-checked static provideLogging.
 */
package com.telvalor.android.injection;

import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UOAppModule_ProvideLoggingFactory implements Factory<Logging> {
  @Override
  public Logging get() {
    return provideLogging();
  }

  public static UOAppModule_ProvideLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Logging provideLogging() {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideLogging());
  }

  private static final class InstanceHolder {
    private static final UOAppModule_ProvideLoggingFactory INSTANCE = new UOAppModule_ProvideLoggingFactory();
  }
}
