/*
 * Hands Dagger the view model's key string through one shared factory object. Both get() and the
 * static provide() call KeyModule.provide() and pass the result through checkNotNullFromProvides,
 * which throws instead of letting a null key through.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLoyaltyEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountLoyaltyEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountLoyaltyEnrollmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is built when InstanceHolder is first touched, which happens on the first
   * create() call and not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final AccountLoyaltyEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountLoyaltyEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
