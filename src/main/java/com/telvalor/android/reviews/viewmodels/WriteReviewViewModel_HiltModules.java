/*
 * Registers WriteReviewViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the instance into a ViewModel map under its fully qualified class name, and
 * KeyModule contributes that same name to a string set. The two strings are identical, so the key
 * in the set and the map entry point to one binding.
 */
package com.telvalor.android.reviews.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WriteReviewViewModel_HiltModules {
  private WriteReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.reviews.viewmodels.WriteReviewViewModel")
    public abstract ViewModel binds(WriteReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.reviews.viewmodels.WriteReviewViewModel";
    }
  }
}
