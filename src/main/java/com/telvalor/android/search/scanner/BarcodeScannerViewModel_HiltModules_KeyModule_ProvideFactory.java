/*
 * Supplies the BarcodeScannerViewModel key string as a Factory. get and provide return
 * KeyModule.provide's value after a non-null check, and create returns one shared instance.
 */
package com.telvalor.android.search.scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. It returns a literal here, so the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(BarcodeScannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first use, so the shared instance is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
