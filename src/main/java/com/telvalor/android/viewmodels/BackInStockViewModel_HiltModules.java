/*
 * Declares two Dagger modules for BackInStockViewModel: one adds its class name to a string set,
 * the other binds it as a ViewModel in a map keyed by that name.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackInStockViewModel_HiltModules {
  private BackInStockViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey below, so the set entry and the map key match.
      return "com.telvalor.android.viewmodels.BackInStockViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.BackInStockViewModel")
    public abstract ViewModel binds(BackInStockViewModel vm);
  }
}
