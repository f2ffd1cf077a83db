/*
 * Declares two Dagger modules for DeliveryPassContentViewModel: one contributes its class name to
 * a string set, the other binds the class as a ViewModel in a map under that name.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryPassContentViewModel_HiltModules {
  private DeliveryPassContentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey below so the set entry and the map key refer to the
      // same class.
      return "com.telvalor.android.viewmodels.DeliveryPassContentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.DeliveryPassContentViewModel")
    public abstract ViewModel binds(DeliveryPassContentViewModel vm);
  }
}
