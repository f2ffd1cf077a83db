/*
 * Registers EstimatedDeliveryViewModel with Hilt. BindsModule binds it into the ViewModel map
 * under its class name, and KeyModule contributes that name to the key set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EstimatedDeliveryViewModel_HiltModules {
  private EstimatedDeliveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must equal the value from KeyModule.provide(), or the view model cannot be found
     * by its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.EstimatedDeliveryViewModel")
    public abstract ViewModel binds(EstimatedDeliveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.EstimatedDeliveryViewModel";
    }
  }
}
