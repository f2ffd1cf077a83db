/*
 * Registers DeliveryPassWebviewDialogViewModel with Hilt. BindsModule maps its fully qualified
 * class name to the view model as a ViewModel, and KeyModule adds the same name to the key set.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryPassWebviewDialogViewModel_HiltModules {
  private DeliveryPassWebviewDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide(), since lookups pair
     * the two by text.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel")
    public abstract ViewModel binds(DeliveryPassWebviewDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel";
    }
  }
}
