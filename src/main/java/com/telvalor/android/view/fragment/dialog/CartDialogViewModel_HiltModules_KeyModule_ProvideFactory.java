/*
 * Supplies KeyModule's class-name string as a Dagger factory. create hands back one shared
 * instance, built lazily by the InstanceHolder idiom. provide checks that the module's result is
 * not null before returning it.
 */
package com.telvalor.android.view.fragment.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CartDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CartDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CartDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
