/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the key through a null check that fails fast on null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: one shared instance, created thread-safely by the JVM on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final AccountLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
