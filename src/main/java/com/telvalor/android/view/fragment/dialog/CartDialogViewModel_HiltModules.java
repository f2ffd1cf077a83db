/*
 * Registers CartDialogViewModel with Dagger through two modules. BindsModule puts the view model
 * into a map of ViewModel bindings, keyed by its full class name. KeyModule adds that same name to
 * a set of strings.
 */
package com.telvalor.android.view.fragment.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartDialogViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.view.fragment.dialog.CartDialogViewModel")
    public abstract ViewModel binds(CartDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string used as the map key in BindsModule.
      return "com.telvalor.android.view.fragment.dialog.CartDialogViewModel";
    }
  }

  private CartDialogViewModel_HiltModules() {
  }
}
