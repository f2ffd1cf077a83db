/*
 * Registers ProductSizeAndFitViewModel with Hilt: BindsModule puts it into a ViewModel map under
 * its class name, and KeyModule adds the same name to a string set.
 */
package com.telvalor.android.view.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductSizeAndFitViewModel_HiltModules {
  private ProductSizeAndFitViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule provides, otherwise the two entries stop
     * referring to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvalor.android.view.fragment.ProductSizeAndFitViewModel")
    public abstract ViewModel binds(ProductSizeAndFitViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.view.fragment.ProductSizeAndFitViewModel";
    }
  }
}
