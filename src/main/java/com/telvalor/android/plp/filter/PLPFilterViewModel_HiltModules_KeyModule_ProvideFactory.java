/*
 * Supplies the filter view model's key string to Dagger through one shared factory with no state.
 * Both get and provide call KeyModule.provide and reject a null result.
 */
package com.telvalor.android.plp.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PLPFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PLPFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PLPFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create, which builds the shared instance
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final PLPFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PLPFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
