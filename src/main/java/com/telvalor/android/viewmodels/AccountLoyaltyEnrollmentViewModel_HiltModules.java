/*
 * Registers AccountLoyaltyEnrollmentViewModel with Hilt through two Dagger modules. BindsModule
 * adds the view model to a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of strings.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountLoyaltyEnrollmentViewModel_HiltModules {
  private AccountLoyaltyEnrollmentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel")
    public abstract ViewModel binds(AccountLoyaltyEnrollmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      // Must match the StringKey on binds above character for character, or the set entry and the
      // map key will name different things.
      return "com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel";
    }
  }
}
