/*
 * Registers AnalyticsViewModel with Hilt by its fully qualified class name. KeyModule adds that
 * name to a set of strings, and BindsModule maps the same name to the view model typed as
 * ViewModel.
 */
package com.telvalor.android.ui.analytics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnalyticsViewModel_HiltModules {
  private AnalyticsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(){
      return "com.telvalor.android.ui.analytics.AnalyticsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the same string that KeyModule returns.
     */
    @Binds
    @StringKey("com.telvalor.android.ui.analytics.AnalyticsViewModel")
    @IntoMap
    public abstract ViewModel binds(AnalyticsViewModel vm);
  }
}
