/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so get() and the static provide()
 * both return the view model key. Preconditions.checkNotNullFromProvides turns a null result into
 * an exception. create() returns a single shared instance held by InstanceHolder, which is built
 * on first access.
 */
package com.telvalor.android.reviews.viewmodels;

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
