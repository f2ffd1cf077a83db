/*
 * Registers ImageCropViewModel with Dagger multibindings. BindsModule maps the instance under its
 * fully qualified class name, and KeyModule adds that same name to a String set.
 */
package com.telvalor.android.search.crop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageCropViewModel_HiltModules {
  private ImageCropViewModel_HiltModules() {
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
    @StringKey("com.telvalor.android.search.crop.ImageCropViewModel")
    public abstract ViewModel binds(ImageCropViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvalor.android.search.crop.ImageCropViewModel";
    }
  }
}
