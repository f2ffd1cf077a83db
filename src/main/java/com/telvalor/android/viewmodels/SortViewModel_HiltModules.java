/*
 * Registers SortViewModel for injection: BindsModule puts it, typed as ViewModel, into a
 * string-keyed map under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SortViewModel_HiltModules {
  private SortViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.SortViewModel")
    public abstract ViewModel binds(SortViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey on binds above, so moving or renaming the class means changing
      // both strings.
      return "com.telvalor.android.viewmodels.SortViewModel";
    }
  }
}
