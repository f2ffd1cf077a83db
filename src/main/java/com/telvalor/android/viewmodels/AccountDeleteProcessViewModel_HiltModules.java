/*
 * Makes AccountDeleteProcessViewModel available to Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map under its fully qualified class name. KeyModule adds that same
 * name to a string set, so the two strings must stay equal.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDeleteProcessViewModel_HiltModules {
  private AccountDeleteProcessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.AccountDeleteProcessViewModel")
    public abstract ViewModel binds(AccountDeleteProcessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.AccountDeleteProcessViewModel";
    }
  }
}
