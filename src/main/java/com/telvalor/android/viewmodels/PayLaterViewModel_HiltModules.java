/*
 * Registers PayLaterViewModel with Hilt: KeyModule contributes its class name to a set of strings
 * and BindsModule maps that name to the ViewModel Dagger builds.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Hilt generated module for PayLaterViewModel
public final class PayLaterViewModel_HiltModules {
  private PayLaterViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.PayLaterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.PayLaterViewModel")
    public abstract ViewModel binds(PayLaterViewModel vm);
  }
}
