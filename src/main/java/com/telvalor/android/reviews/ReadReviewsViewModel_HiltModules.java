/*
 * Registers ReadReviewsViewModel with two multibindings keyed by its fully qualified class name:
 * KeyModule adds the name to a set of strings, and BindsModule maps the same name to the view
 * model bound as a ViewModel.
 */
package com.telvalor.android.reviews;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.reviews.ReadReviewsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.reviews.ReadReviewsViewModel")
    public abstract ViewModel binds(ReadReviewsViewModel vm);
  }
}
