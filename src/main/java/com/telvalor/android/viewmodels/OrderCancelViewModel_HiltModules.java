/*
 * Registers OrderCancelViewModel in Hilt's ViewModel multibindings: the key set gets its class
 * name and the map binds that name to the ViewModel Dagger constructs.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Hilt generated module for OrderCancelViewModel
public final class OrderCancelViewModel_HiltModules {
  private OrderCancelViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Returns a constant, so the set entry is the same on every call and is never null.
      return "com.telvalor.android.viewmodels.OrderCancelViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.OrderCancelViewModel")
    public abstract ViewModel binds(OrderCancelViewModel vm);
  }
}
