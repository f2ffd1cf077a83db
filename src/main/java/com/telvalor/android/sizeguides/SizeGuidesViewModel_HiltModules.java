package com.telvalor.android.sizeguides;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// Hilt generated module for SizeGuidesViewModel
public final class SizeGuidesViewModel_HiltModules {
  private SizeGuidesViewModel_HiltModules() {}

  /**
   * Binds the ViewModel's fully qualified class name into a string set, which Hilt consults to
   * decide whether a ViewModel class is injectable.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.sizeguides.SizeGuidesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.sizeguides.SizeGuidesViewModel")
    public abstract ViewModel binds(SizeGuidesViewModel vm);
  }
}
