/*
 * Builds AccountRecoveryViewModel objects for Dagger from providers of a Context and a UserHelper.
 * Each get() reads both providers and forwards the values to newInstance, which runs the
 * constructor. create() just stores the two providers in a new factory.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.data.helper.UserHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRecoveryViewModel_Factory implements Factory<AccountRecoveryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserHelper> userHelperProvider;

  public AccountRecoveryViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserHelper> userHelperProvider) {
    this.contextProvider = contextProvider;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public AccountRecoveryViewModel get() {
    return newInstance(contextProvider.get(), userHelperProvider.get());
  }

  public static AccountRecoveryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserHelper> userHelperProvider) {
    return new AccountRecoveryViewModel_Factory(contextProvider, userHelperProvider);
  }

  /**
   * Can be called directly with concrete objects, bypassing the providers. The order is Context
   * first, then UserHelper, matching the constructor.
   */
  public static AccountRecoveryViewModel newInstance(Context context, UserHelper userHelper) {
    return new AccountRecoveryViewModel(context, userHelper);
  }
}
