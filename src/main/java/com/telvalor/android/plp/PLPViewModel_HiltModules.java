/*
 * Registers PLPViewModel with Hilt's view model lookup through two Dagger modules. One binds the
 * view model into a string-keyed map of ViewModel bindings, and the other adds the same string to
 * a set of keys.
 */
package com.telvalor.android.plp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PLPViewModel_HiltModules {
  private PLPViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string that KeyModule.provide returns, so that both registrations
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.plp.PLPViewModel")
    public abstract ViewModel binds(PLPViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.plp.PLPViewModel";
    }
  }
}
