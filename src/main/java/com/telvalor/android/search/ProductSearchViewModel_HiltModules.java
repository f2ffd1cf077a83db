/*
 * Registers ProductSearchViewModel with Dagger multibindings. BindsModule puts the instance into a
 * map of ViewModel keyed by its fully qualified class name. KeyModule adds the same name to a set
 * of String.
 */
package com.telvalor.android.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductSearchViewModel_HiltModules {
  /**
   * Only holds nested modules; the private constructor blocks instantiation.
   */
  private ProductSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string KeyModule.provide returns are the same class name, so a rename
     * must update both.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.search.ProductSearchViewModel")
    public abstract ViewModel binds(ProductSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.search.ProductSearchViewModel";
    }
  }
}
