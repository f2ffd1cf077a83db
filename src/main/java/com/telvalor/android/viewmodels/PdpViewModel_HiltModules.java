/*
 * Registers PdpViewModel with Dagger under one string: BindsModule maps that string to the view
 * model as a ViewModel, and KeyModule adds the same string to a string set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PdpViewModel_HiltModules {
  private PdpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.PdpViewModel")
    public abstract ViewModel binds(PdpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds, character for character.
      return "com.telvalor.android.viewmodels.PdpViewModel";
    }
  }
}
