/*
 * Provides KeyModule's class-name key as a Dagger Factory<String>. get() and provide() both
 * delegate to KeyModule.provide() and throw if it yields null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryPassWebviewDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryPassWebviewDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryPassWebviewDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create() call, so the one shared instance is created
   * lazily and safely across threads by class initialization.
   */
  private static final class InstanceHolder {
    private static final DeliveryPassWebviewDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryPassWebviewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
