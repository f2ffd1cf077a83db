/*
 * Registers the wishlist view model with Hilt's view model support. KeyModule adds its class name
 * to the set of keys, and BindsModule maps the same string to the view model instance.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WishlistViewModel_HiltModules {
  private WishlistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds below, or the key and the binding will not pair up.
      return "com.telvalor.android.viewmodels.WishlistViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.WishlistViewModel")
    public abstract ViewModel binds(WishlistViewModel viewModel);
  }
}
