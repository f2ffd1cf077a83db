/*
 * Registers StoreRewardDetailsViewModel for injection: BindsModule maps the class name to the
 * instance typed as ViewModel, and KeyModule contributes that same name to a set of strings.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreRewardDetailsViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so its constructor is private and it is never
   * instantiated.
   */
  private StoreRewardDetailsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.StoreRewardDetailsViewModel")
    public abstract ViewModel binds(StoreRewardDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds above, so a rename or move of the class has to
      // change both.
      return "com.telvalor.android.viewmodels.StoreRewardDetailsViewModel";
    }
  }
}
