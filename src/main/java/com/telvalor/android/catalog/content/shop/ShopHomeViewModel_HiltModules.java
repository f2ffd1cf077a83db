/*
 * Registers ShopHomeViewModel for Hilt view model lookup with two modules. KeyModule adds the
 * fully qualified class name to a set of strings. BindsModule puts the view model into a ViewModel
 * map under that same string, so a key from the set finds its entry in the map.
 */
package com.telvalor.android.catalog.content.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopHomeViewModel_HiltModules {
  private ShopHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      String key_ShopHomeViewModel = "com.telvalor.android.catalog.content.shop.ShopHomeViewModel";

      return key_ShopHomeViewModel;

    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body. It re-exposes the existing ShopHomeViewModel binding as a ViewModel map
     * entry keyed by the class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.catalog.content.shop.ShopHomeViewModel")
    public abstract ViewModel binds(ShopHomeViewModel vm);
  }
}
