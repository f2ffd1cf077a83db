/*
 * Registers DevCreateAccountViewModel with Hilt's view-model lookup under its class-name key.
 * BindsModule adds the view model to a string-keyed ViewModel map in the ViewModelComponent.
 * KeyModule adds the same string to a set in the SingletonComponent, and the two strings must
 * match for the view model to be found.
 */
package com.telvalor.android.view.fragment.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("rawtypes")
public final class DevCreateAccountViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, and never instantiated.
   */
  private DevCreateAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the view model comes from its own injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel")
    public abstract ViewModel binds(DevCreateAccountViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @SuppressWarnings("rawtypes")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("UnusedMethod")
    public static String provide() {
      return "com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel";
    }
  }
}
