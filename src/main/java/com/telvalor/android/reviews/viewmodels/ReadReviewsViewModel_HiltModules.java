/*
 * Registers ReadReviewsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds that same name to a string set. Because the two strings are identical, the
 * set entry and the map entry refer to one binding.
 */
package com.telvalor.android.reviews.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReadReviewsViewModel_HiltModules {
  private ReadReviewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel")
    public abstract ViewModel binds(ReadReviewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel";
    }
  }
}
