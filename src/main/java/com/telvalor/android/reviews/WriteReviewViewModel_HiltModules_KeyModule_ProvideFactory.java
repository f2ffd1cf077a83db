/*
 * Supplies the WriteReviewViewModel key string by delegating to KeyModule.provide and failing fast
 * if that returns null. create hands out one shared instance held in a nested holder class,
 * initialised on first access.
 */
package com.telvalor.android.reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WriteReviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
