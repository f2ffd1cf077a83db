/*
 * Registers RewardsViewModel with Hilt's view model support. KeyModule adds the class name to a
 * set of strings, and BindsModule puts the instance into a map under the same string key, so the
 * two strings must stay identical.
 */
package com.telvalor.android.loyalty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RewardsViewModel_HiltModules {
  private RewardsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.loyalty.RewardsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.loyalty.RewardsViewModel")
    public abstract ViewModel binds(RewardsViewModel vm);
  }
}
