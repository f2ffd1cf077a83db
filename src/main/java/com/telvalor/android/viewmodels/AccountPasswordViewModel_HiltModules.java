/*
 * Registers AccountPasswordViewModel with Hilt. BindsModule puts the view model into the ViewModel
 * map under its fully qualified class name, and KeyModule adds the same name to a set of strings,
 * so the two literals must stay identical.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountPasswordViewModel_HiltModules {
  private AccountPasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.AccountPasswordViewModel")
    public abstract ViewModel binds(AccountPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      // Has to equal the StringKey on binds above exactly.
      return "com.telvalor.android.viewmodels.AccountPasswordViewModel";
    }
  }
}
