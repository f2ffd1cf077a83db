/*
 * Registers GiveawayViewModel with Hilt's ViewModel lookup. KeyModule adds the class name to a set
 * of strings, and BindsModule puts the ViewModel into a map under that same string key.
 */
package com.telvalor.android.loyalty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiveawayViewModel_HiltModules {
  private GiveawayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.loyalty.GiveawayViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide, or the set entry
     * and the map entry no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.loyalty.GiveawayViewModel")
    public abstract ViewModel binds(GiveawayViewModel vm);
  }
}
