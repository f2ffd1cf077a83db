/*
 * Registers ProductDescriptionViewModel with Dagger under its full class name. BindsModule adds
 * the view model to a string-keyed ViewModel map, and KeyModule adds the same string to a string
 * set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDescriptionViewModel_HiltModules {
  private ProductDescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.ProductDescriptionViewModel")
    public abstract ViewModel binds(ProductDescriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, letter for letter.
      return "com.telvalor.android.viewmodels.ProductDescriptionViewModel";
    }
  }
}
