/*
 * Registers DeliveryPassEnrollViewModel with Hilt through two Dagger modules. BindsModule adds it
 * to a map of ViewModel bindings under its fully qualified class name, and KeyModule adds that
 * same name to a set of keys. The two strings must match exactly.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryPassEnrollViewModel_HiltModules {
  private DeliveryPassEnrollViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel")
    public abstract ViewModel binds(DeliveryPassEnrollViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel";
    }
  }
}
