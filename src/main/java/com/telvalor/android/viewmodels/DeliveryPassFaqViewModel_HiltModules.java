/*
 * Registers DeliveryPassFaqViewModel with Hilt. BindsModule puts it in the ViewModel map, and
 * KeyModule adds its class name to the key set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryPassFaqViewModel_HiltModules {
  private DeliveryPassFaqViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must be the same text that KeyModule.provide() returns, or the key in the set
     * finds no entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.DeliveryPassFaqViewModel")
    public abstract ViewModel binds(DeliveryPassFaqViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.DeliveryPassFaqViewModel";
    }
  }
}
