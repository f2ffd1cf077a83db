/*
 * Registers WriteReviewsViewModel with Hilt's view model lookup. BindsModule maps the class-name
 * string key to the view model. KeyModule adds the same string to a set of known keys.
 */
package com.telvalor.android.reviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WriteReviewsViewModel_HiltModules {
  private WriteReviewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the one in KeyModule exactly; otherwise the map entry and the key
     * set no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.reviews.WriteReviewsViewModel")
    public abstract ViewModel binds(WriteReviewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the multibound set, so a duplicate contribution elsewhere
     * collapses into a single entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.reviews.WriteReviewsViewModel";
    }
  }
}
