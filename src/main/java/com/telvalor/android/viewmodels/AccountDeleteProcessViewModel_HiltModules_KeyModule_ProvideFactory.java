/*
 * Turns KeyModule.provide() into a Dagger Factory of String. Both get() and the static provide()
 * return the key after a null check, which throws if the module ever yields null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDeleteProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeleteProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountDeleteProcessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first access to create(), and every caller shares it. The class
   * loader's initialisation guarantees make this thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountDeleteProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeleteProcessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
