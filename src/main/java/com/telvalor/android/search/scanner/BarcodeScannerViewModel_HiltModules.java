/*
 * Registers BarcodeScannerViewModel with Dagger multibindings. BindsModule maps the instance as a
 * ViewModel under its fully qualified class name, and KeyModule contributes that same name to a
 * String set.
 */
package com.telvalor.android.search.scanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BarcodeScannerViewModel_HiltModules {
  private BarcodeScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns are the same class name, so a rename must
     * update both.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.search.scanner.BarcodeScannerViewModel")
    public abstract ViewModel binds(BarcodeScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.search.scanner.BarcodeScannerViewModel";
    }
  }
}
