/*
 * Registers ReviewImageCarouseViewModel through two Dagger modules. One binds an instance into a
 * map of ViewModel keyed by the class's fully qualified name, and the other adds that same name to
 * a set of strings.
 */
package com.telvalor.android.reviews.imageCarousel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewImageCarouseViewModel_HiltModules {
  /**
   * The outer class only holds the nested modules, and its private constructor stops anyone from
   * creating it.
   */
  private ReviewImageCarouseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string that KeyModule.provide returns. Otherwise the key in
     * the set no longer matches any entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel")
    public abstract ViewModel binds(ReviewImageCarouseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string is added to a multibound set, so every module that contributes this way adds one
     * entry to the same set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel";
    }
  }
}
