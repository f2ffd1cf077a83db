/*
 * Registers PreSaleNotifySuccessViewModel with Dagger under its full class name. BindsModule maps
 * that string to the view model as a ViewModel, and KeyModule adds the same string to a string
 * set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreSaleNotifySuccessViewModel_HiltModules {
  private PreSaleNotifySuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel")
    public abstract ViewModel binds(PreSaleNotifySuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep equal to the StringKey on binds above, or the map key and the set entry drift apart.
      return "com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel";
    }
  }
}
