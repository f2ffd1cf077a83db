/*
 * Declares two Dagger modules for CatalogViewModel: one puts its class name into a string set, the
 * other binds it as a ViewModel in a map keyed by that name.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CatalogViewModel_HiltModules {
  private CatalogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below exactly so the set entry and the map key agree.
      return "com.telvalor.android.viewmodels.CatalogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.CatalogViewModel")
    public abstract ViewModel binds(CatalogViewModel vm);
  }
}
