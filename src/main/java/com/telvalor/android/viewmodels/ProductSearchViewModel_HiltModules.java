/*
 * Registers ProductSearchViewModel with Hilt through two modules, and private constructors prevent
 * instantiation.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductSearchViewModel_HiltModules {
  private ProductSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the instance into the ViewModel map under this string key, which must equal the string
     * that KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.ProductSearchViewModel")
    public abstract ViewModel binds(ProductSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set of keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.ProductSearchViewModel";
    }
  }
}
