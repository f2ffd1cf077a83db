/*
 * Adapts KeyModule.provide() to a Dagger Factory of String. get() delegates to the static
 * provide(), which null-checks the module's key. create() returns a single shared instance rather
 * than a new one.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDeleteRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeleteRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountDeleteRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM initialises this singleton once, on the first call to create(), without
   * synchronisation in the code.
   */
  private static final class InstanceHolder {
    private static final AccountDeleteRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeleteRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
