/*
 * Registers AccountRecoveryViewModel with Hilt. BindsModule maps the fully qualified class name to
 * the view model in the ViewModel map, and KeyModule contributes that same name to a string set,
 * so both literals must match.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountRecoveryViewModel_HiltModules {
  private AccountRecoveryViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.AccountRecoveryViewModel")
    public abstract ViewModel binds(AccountRecoveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      // Must equal the StringKey on binds above, character for character.
      return "com.telvalor.android.viewmodels.AccountRecoveryViewModel";
    }
  }
}
