/*
 * Makes AccountLoginViewModel reachable through Hilt's view model lookup. BindsModule maps the
 * instance into a ViewModel map under its fully qualified class name. KeyModule adds the same name
 * to a string set, so the two must match character for character.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountLoginViewModel_HiltModules {
  private AccountLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.AccountLoginViewModel")
    public abstract ViewModel binds(AccountLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.AccountLoginViewModel";
    }
  }
}
