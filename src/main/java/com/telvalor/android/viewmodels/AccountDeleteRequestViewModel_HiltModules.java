/*
 * Hooks AccountDeleteRequestViewModel into Hilt's view model lookup. BindsModule binds the
 * instance into a ViewModel map keyed by the fully qualified class name. KeyModule puts the same
 * name into a string set, so the two literals have to match exactly.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDeleteRequestViewModel_HiltModules {
  private AccountDeleteRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.AccountDeleteRequestViewModel")
    public abstract ViewModel binds(AccountDeleteRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.AccountDeleteRequestViewModel";
    }
  }
}
