/*
 * Registers SectionsCatalogViewModel with Dagger under its full class name. BindsModule puts the
 * view model into a string-keyed ViewModel map, and KeyModule adds the identical string to a
 * string set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SectionsCatalogViewModel_HiltModules {
  private SectionsCatalogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.SectionsCatalogViewModel")
    public abstract ViewModel binds(SectionsCatalogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep in step with the StringKey on binds above.
      return "com.telvalor.android.viewmodels.SectionsCatalogViewModel";
    }
  }
}
