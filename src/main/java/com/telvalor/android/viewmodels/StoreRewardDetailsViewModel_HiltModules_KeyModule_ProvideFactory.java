/*
 * Supplies the StoreRewardDetailsViewModel key string through a single shared factory object with
 * no state.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
       ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide yields null, which keeps a null key out
    // of the set.
    return Preconditions.checkNotNullFromProvides(StoreRewardDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building INSTANCE until create first reads it, and class initialisation
   * creates it just once.
   */
  private static final class InstanceHolder {
    private static final StoreRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
