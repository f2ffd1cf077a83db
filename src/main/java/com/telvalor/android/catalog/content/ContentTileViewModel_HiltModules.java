/*
 * Registers ContentTileViewModel for Hilt's view-model lookup under its fully qualified class
 * name. BindsModule places the injected instance in a String-keyed ViewModel map. KeyModule
 * contributes the same name to a string set, so both entries refer to one class.
 */
package com.telvalor.android.catalog.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentTileViewModel_HiltModules {
  private ContentTileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.catalog.content.ContentTileViewModel")
    public abstract ViewModel binds(ContentTileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.catalog.content.ContentTileViewModel";
    }
  }
}
