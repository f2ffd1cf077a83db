/*
 * Registers StoreSelectionViewModel for injection: BindsModule puts it, typed as ViewModel, into a
 * map under its class name, and KeyModule adds that same name to a set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreSelectionViewModel_HiltModules {
  private StoreSelectionViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    /**
     * BindsModule declares only an abstract binding, so no instance of it is ever needed.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.StoreSelectionViewModel")
    public abstract ViewModel binds(StoreSelectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds above; a rename or move of the class has to change both
      // strings.
      return "com.telvalor.android.viewmodels.StoreSelectionViewModel";
    }
  }
}
