/*
 * Supplies an ABTestManager to the injection graph. get() pulls an ABTestOverrideStorage from its
 * provider and hands it to UOAppModule.INSTANCE.provideABTestManager. The static
 * provideABTestManager builds one directly from a storage the caller already holds.
 */
package com.telvalor.android.injection;

import com.telvalor.android.dynamic.ABTestManager;
import com.telvalor.android.utility.ABTestOverrideStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ABTestManager over the override storage.
 */
public final class UOAppModule_ProvideABTestManagerFactory implements Factory<ABTestManager> {
  /**
   * Kept as an unresolved provider, so no storage is fetched until get() runs.
   */
  private final Provider<ABTestOverrideStorage> storageProvider;

  public UOAppModule_ProvideABTestManagerFactory(Provider<ABTestOverrideStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ABTestManager get() {
    return provideABTestManager(storageProvider.get());
  }

  public static UOAppModule_ProvideABTestManagerFactory create(
      Provider<ABTestOverrideStorage> storageProvider) {
    return new UOAppModule_ProvideABTestManagerFactory(storageProvider);
  }

  public static ABTestManager provideABTestManager(ABTestOverrideStorage storage) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideABTestManager(storage));
  }
}
