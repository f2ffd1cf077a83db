/*
 * Makes MainActivityViewModel known to Hilt by adding its fully qualified class name to a string
 * set and binding the class to ViewModel in a string-keyed map under the same name.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Hilt generated module for MainActivityViewModel
public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.MainActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }
}
