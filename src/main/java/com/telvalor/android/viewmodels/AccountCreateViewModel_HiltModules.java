/*
 * Registers AccountCreateViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the injected instance to a map of ViewModel keyed by the class name. KeyModule
 * contributes the same name string to a set of keys. Both places must spell the name identically.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountCreateViewModel_HiltModules {
  private AccountCreateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.AccountCreateViewModel")
    public abstract ViewModel binds(AccountCreateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.AccountCreateViewModel";
    }
  }
}
