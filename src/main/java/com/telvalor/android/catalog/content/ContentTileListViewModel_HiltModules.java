/*
 * Registers ContentTileListViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by the fully qualified class name, and KeyModule adds the same name to a key
 * set. The two strings must stay identical, or the lookup will not match the binding to its key.
 */
package com.telvalor.android.catalog.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentTileListViewModel_HiltModules {
  private ContentTileListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telvalor.android.catalog.content.ContentTileListViewModel")
    public abstract ViewModel binds(ContentTileListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telvalor.android.catalog.content.ContentTileListViewModel";
    }
  }
}
