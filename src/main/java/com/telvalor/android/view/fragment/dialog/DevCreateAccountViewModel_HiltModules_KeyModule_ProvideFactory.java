/*
 * Supplies the view model's key string as a Factory and shares one instance through a lazily
 * loaded holder class. get and provide both delegate to KeyModule.provide and fail with a
 * NullPointerException if it ever returns null.
 */
package com.telvalor.android.view.fragment.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DevCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DevCreateAccountViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM loads this holder, and so creates INSTANCE, only on the first create call.
  private static final class InstanceHolder {
    private static final DevCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
