/*
 * Supplies the ImageCropViewModel key string as a Factory. get and provide return
 * KeyModule.provide's value after a non-null check, and create returns one shared instance.
 */
package com.telvalor.android.search.crop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageCropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageCropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result. The module returns a literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(ImageCropViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImageCropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageCropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
