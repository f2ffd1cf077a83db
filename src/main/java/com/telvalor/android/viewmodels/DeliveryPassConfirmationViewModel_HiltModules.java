/*
 * Registers DeliveryPassConfirmationViewModel through two Dagger modules: one adds its fully
 * qualified class name to a string set, the other binds the class as a ViewModel in a map keyed by
 * that same name.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryPassConfirmationViewModel_HiltModules {
  private DeliveryPassConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the set entry and the map key would name
      // different classes.
      return "com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel")
    public abstract ViewModel binds(DeliveryPassConfirmationViewModel vm);
  }
}
