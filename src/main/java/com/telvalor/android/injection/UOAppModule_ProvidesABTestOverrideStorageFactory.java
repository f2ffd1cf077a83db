/*
 * Creates ABTestOverrideStorage from a Context: get() asks the context provider each time and
 * forwards the Context via the static providesABTestOverrideStorage() to UOAppModule.INSTANCE.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.telvalor.android.utility.ABTestOverrideStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the A/B test override storage from a Context.
 */
public final class UOAppModule_ProvidesABTestOverrideStorageFactory implements Factory<ABTestOverrideStorage> {
  private final Provider<Context> contextProvider;

  public UOAppModule_ProvidesABTestOverrideStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ABTestOverrideStorage get() {
    return providesABTestOverrideStorage(contextProvider.get());
  }

  public static UOAppModule_ProvidesABTestOverrideStorageFactory create(
      Provider<Context> contextProvider) {
    return new UOAppModule_ProvidesABTestOverrideStorageFactory(contextProvider);
  }

  public static ABTestOverrideStorage providesABTestOverrideStorage(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; callers
    // that already hold a Context can call this static method directly and skip the provider.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.providesABTestOverrideStorage(context));
  }
}
