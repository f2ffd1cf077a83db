/*
 * Registers BaseContentTileViewModel for Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the injected instance into a String-keyed map of ViewModel. KeyModule
 * adds the same name to a set of strings, so the map key and the set entry name the same class.
 */
package com.telvalor.android.catalog.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseContentTileViewModel_HiltModules {
  private BaseContentTileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.catalog.content.BaseContentTileViewModel")
    public abstract ViewModel binds(BaseContentTileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.catalog.content.BaseContentTileViewModel";
    }
  }
}
