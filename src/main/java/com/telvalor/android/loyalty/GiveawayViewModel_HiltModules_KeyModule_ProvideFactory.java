/*
 * Serves the GiveawayViewModel key string from KeyModule.provide, null-checked, through one shared
 * factory object, since it has no dependencies.
 */
package com.telvalor.android.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveawayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiveawayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiveawayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily on the first create() call, and class initialization guarantees a single
   * instance.
   */
  private static final class InstanceHolder {
    private static final GiveawayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiveawayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
