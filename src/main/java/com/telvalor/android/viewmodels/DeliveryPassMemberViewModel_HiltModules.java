/*
 * Makes DeliveryPassMemberViewModel available to Hilt. BindsModule binds it into the map of
 * ViewModel instances, and KeyModule contributes its class name to the set of keys.
 */
package com.telvalor.android.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryPassMemberViewModel_HiltModules {
  private DeliveryPassMemberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and the string in KeyModule.provide() are the same fully qualified name
     * and must stay in step.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.viewmodels.DeliveryPassMemberViewModel")
    public abstract ViewModel binds(DeliveryPassMemberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.viewmodels.DeliveryPassMemberViewModel";
    }
  }
}
