/*
 * Registers PLPFilterViewModel with Hilt's view model lookup. BindsModule puts it into a
 * string-keyed ViewModel map, and KeyModule adds the same string to a set of keys.
 */
package com.telvalor.android.plp.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PLPFilterViewModel_HiltModules {
  private PLPFilterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must be identical. If they differ, the
     * two registrations no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.plp.filter.PLPFilterViewModel")
    public abstract ViewModel binds(PLPFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.plp.filter.PLPFilterViewModel";
    }
  }
}
