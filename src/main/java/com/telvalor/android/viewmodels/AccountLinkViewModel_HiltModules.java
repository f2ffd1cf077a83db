/*
 * Registers AccountLinkViewModel for Hilt's view model lookup. BindsModule places the instance in
 * a ViewModel map keyed by the fully qualified class name. KeyModule contributes that same name to
 * a string set, so the two literals must be identical.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountLinkViewModel_HiltModules {
  private AccountLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.AccountLinkViewModel")
    public abstract ViewModel binds(AccountLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.AccountLinkViewModel";
    }
  }
}
