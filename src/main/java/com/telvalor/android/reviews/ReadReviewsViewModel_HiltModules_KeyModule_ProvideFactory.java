/*
 * Supplies the ReadReviewsViewModel key string by delegating to KeyModule.provide and failing fast
 * if that returns null. create hands out one shared instance held in a nested holder class,
 * initialised on first access.
 */
package com.telvalor.android.reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReadReviewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReadReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
