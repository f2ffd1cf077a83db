/*
 * Supplies AccountVerificationViewModel's key string to Dagger through one shared factory. get()
 * and provide() both delegate to KeyModule.provide(), and checkNotNullFromProvides throws on a
 * null result.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountVerificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily, when create() first reads this holder's field.
   */
  private static final class InstanceHolder {
    private static final AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
