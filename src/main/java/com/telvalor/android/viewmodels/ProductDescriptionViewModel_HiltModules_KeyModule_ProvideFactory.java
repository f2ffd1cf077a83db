/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get calls the static provide, which
 * throws NullPointerException on a null key, and create hands out one lazily built instance.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on the first create call and reused for all later ones.
   */
  private static final class InstanceHolder {
    private static final ProductDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
