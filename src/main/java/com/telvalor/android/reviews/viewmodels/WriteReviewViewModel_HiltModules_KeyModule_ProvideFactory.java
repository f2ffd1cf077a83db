/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so both get() and the static
 * provide() return the WriteReviewViewModel key. Preconditions.checkNotNullFromProvides turns a
 * null key into an exception. create() always returns the one instance held by InstanceHolder.
 */
package com.telvalor.android.reviews.viewmodels;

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
