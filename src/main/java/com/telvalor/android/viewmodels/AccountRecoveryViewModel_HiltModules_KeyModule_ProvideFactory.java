/*
 * Supplies AccountRecoveryViewModel's key string to Dagger through one shared factory. Both get()
 * and provide() delegate to KeyModule.provide(), and checkNotNullFromProvides turns a null result
 * into an exception.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountRecoveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created lazily, when create() first reads this holder's field.
   */
  private static final class InstanceHolder {
    private static final AccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
