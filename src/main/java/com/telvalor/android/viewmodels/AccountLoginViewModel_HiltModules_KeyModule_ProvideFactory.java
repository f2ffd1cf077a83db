/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() delegates to the static
 * provide(), which null-checks the key before returning it.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily and only once, on first access through create(). The class loader's
   * initialisation guarantees keep this thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
