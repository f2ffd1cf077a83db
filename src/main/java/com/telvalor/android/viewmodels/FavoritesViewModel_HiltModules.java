/*
 * Registers FavoritesViewModel with Hilt: KeyModule adds its class name to a string set and
 * BindsModule maps that name to the instance Dagger builds.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Hilt generated module for FavoritesViewModel
public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.FavoritesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Keep this key equal to the string in KeyModule.provide so that both entries name the same
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }
}
