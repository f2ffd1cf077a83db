/*
 * Supplies the Moshi JSON instance with no inputs: create() returns the single lazily initialized
 * factory kept in InstanceHolder, and every get() calls the module again through the null-checked
 * provideMoshi.
 */
package com.telvalor.android.injection;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UOAppModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static UOAppModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final UOAppModule_ProvideMoshiFactory INSTANCE = new UOAppModule_ProvideMoshiFactory();
  }
}
