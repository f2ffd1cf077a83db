/*
 * Dagger factory that returns the WriteReviewsViewModel key string from KeyModule. It is a
 * stateless, lazily created singleton.
 */
package com.telvalor.android.reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WriteReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only when create() is first called. Because of class-loading
    // rules, every caller shares one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule returns a constant, so the null check never fires here.
    return Preconditions.checkNotNullFromProvides(WriteReviewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WriteReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
