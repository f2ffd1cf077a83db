/*
 * Registers PreSaleNotifyViewModel with Dagger under its full class name. BindsModule puts the
 * view model into a string-keyed ViewModel map, and KeyModule adds that same string to a set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreSaleNotifyViewModel_HiltModules {
  private PreSaleNotifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.PreSaleNotifyViewModel")
    public abstract ViewModel binds(PreSaleNotifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey on binds.
      return "com.telvalor.android.viewmodels.PreSaleNotifyViewModel";
    }
  }
}
