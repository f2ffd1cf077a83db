/*
 * Registers ContentfulFragmentViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentfulFragmentViewModel_HiltModules {
  private ContentfulFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.ContentfulFragmentViewModel")
    public abstract ViewModel binds(ContentfulFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey on BindsModule.binds, so the set entry names the map
      // entry bound there.
      return "com.telvalor.android.viewmodels.ContentfulFragmentViewModel";
    }
  }
}
