package com.telvalor.android.sizeguides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no fields, so one shared instance serves every caller.
 */
public final class SizeGuidesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SizeGuidesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SizeGuidesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SizeGuidesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SizeGuidesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
