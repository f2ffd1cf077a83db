/*
 * Gives Dagger AccountUpdateViewModel's key string through one shared factory instance. get() and
 * provide() both call KeyModule.provide(), and checkNotNullFromProvides throws if the result is
 * null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountUpdateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built lazily, the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
