/*
 * Registers AccountVerificationViewModel with Hilt. BindsModule places the view model in the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a set of
 * strings, so the two literals must be kept identical.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountVerificationViewModel_HiltModules {
  private AccountVerificationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.AccountVerificationViewModel")
    public abstract ViewModel binds(AccountVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      // Must equal the StringKey on binds above, character for character.
      return "com.telvalor.android.viewmodels.AccountVerificationViewModel";
    }
  }
}
