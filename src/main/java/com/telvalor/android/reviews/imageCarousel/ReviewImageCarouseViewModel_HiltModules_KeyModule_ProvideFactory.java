/*
 * Supplies KeyModule's class-name string as a Dagger Factory. One shared instance is kept in a
 * nested holder class that the JVM initialises on the first call to create().
 */
package com.telvalor.android.reviews.imageCarousel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewImageCarouseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each get() delegates to the static provide(), so the factory holds no state of its own.
    return provide();
  }

  public static ReviewImageCarouseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null value from the module fail here instead of entering
    // the set.
    return Preconditions.checkNotNullFromProvides(ReviewImageCarouseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom gives lazy, thread-safe creation of the single instance without any locking
   * in create().
   */
  private static final class InstanceHolder {
    private static final ReviewImageCarouseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewImageCarouseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
