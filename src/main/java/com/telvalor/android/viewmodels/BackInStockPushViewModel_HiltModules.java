/*
 * Declares two Dagger modules that register BackInStockPushViewModel: one contributes its class
 * name to a string set, the other binds it as a ViewModel in a map keyed by that same name.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackInStockPushViewModel_HiltModules {
  private BackInStockPushViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey below, so the set entry and the map key name the same class.
      return "com.telvalor.android.viewmodels.BackInStockPushViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.BackInStockPushViewModel")
    public abstract ViewModel binds(BackInStockPushViewModel vm);
  }
}
