/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the class-name key through checkNotNullFromProvides, so a null fails at once. create()
 * hands out one shared instance.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountCreateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily and thread-safely on the first create() call,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
