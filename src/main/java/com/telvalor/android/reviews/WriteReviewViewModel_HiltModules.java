/*
 * Registers WriteReviewViewModel with two multibindings under its fully qualified class name:
 * KeyModule contributes the name to a set of strings, and BindsModule maps that same name to the
 * view model bound as a ViewModel.
 */
package com.telvalor.android.reviews;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.reviews.WriteReviewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.reviews.WriteReviewViewModel")
    public abstract ViewModel binds(WriteReviewViewModel vm);
  }
}
