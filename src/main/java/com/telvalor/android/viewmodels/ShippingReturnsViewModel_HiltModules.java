/*
 * Registers ShippingReturnsViewModel with Dagger under its full class name. BindsModule maps that
 * string to the view model as a ViewModel, and KeyModule places the same string in a string set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShippingReturnsViewModel_HiltModules {
  private ShippingReturnsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.ShippingReturnsViewModel")
    public abstract ViewModel binds(ShippingReturnsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the two entries disagree.
      return "com.telvalor.android.viewmodels.ShippingReturnsViewModel";
    }
  }
}
