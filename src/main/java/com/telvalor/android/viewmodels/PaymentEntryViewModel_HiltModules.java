/*
 * Lists PaymentEntryViewModel among Hilt's injectable ViewModels: one module adds its class name
 * to a string set, the other binds the class as a ViewModel under that name in a map.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Hilt generated module for PaymentEntryViewModel
public final class PaymentEntryViewModel_HiltModules {
  private PaymentEntryViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.PaymentEntryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The parameter type must extend ViewModel for this binding to be valid.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.PaymentEntryViewModel")
    public abstract ViewModel binds(PaymentEntryViewModel vm);
  }
}
