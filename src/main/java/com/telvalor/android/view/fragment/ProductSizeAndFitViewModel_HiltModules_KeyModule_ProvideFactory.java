/*
 * Supplies KeyModule's class-name string as a Dagger Factory through a single shared instance.
 */
package com.telvalor.android.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSizeAndFitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductSizeAndFitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing null on if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ProductSizeAndFitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder builds the single instance on the first create() call,
   * lazily and only once even across threads.
   */
  private static final class InstanceHolder {
    private static final ProductSizeAndFitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductSizeAndFitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
