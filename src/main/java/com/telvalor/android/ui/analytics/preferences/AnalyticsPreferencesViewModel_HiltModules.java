/*
 * Registers AnalyticsPreferencesViewModel with Hilt by its fully qualified class name. KeyModule
 * adds that name to a set of strings, and BindsModule maps the same name to the view model typed
 * as ViewModel. Both module holders have private constructors and are never instantiated.
 */
package com.telvalor.android.ui.analytics.preferences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnalyticsPreferencesViewModel_HiltModules {
  private AnalyticsPreferencesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(){
      return "com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel")
    @IntoMap
    public abstract ViewModel binds(AnalyticsPreferencesViewModel vm);
  }
}
