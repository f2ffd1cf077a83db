/*
 * Registers CatalogFilterViewModel through two Dagger modules: its class name goes into a string
 * set, and the class itself is bound as a ViewModel in a map under that name.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CatalogFilterViewModel_HiltModules {
  private CatalogFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so the set entry and the map key line
      // up.
      return "com.telvalor.android.viewmodels.CatalogFilterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.CatalogFilterViewModel")
    public abstract ViewModel binds(CatalogFilterViewModel vm);
  }
}
