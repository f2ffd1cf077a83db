/*
 * Gives Dagger AccountPasswordViewModel's key string through a single shared factory. get() and
 * provide() both call KeyModule.provide(), and checkNotNullFromProvides throws if that call ever
 * returns null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder builds the instance on the first create() call, once per
   * class loader.
   */
  private static final class InstanceHolder {
    private static final AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
