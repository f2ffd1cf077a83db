/*
 * Builds AccountPasswordViewModel objects for Dagger from a Context provider and a LoginHelper
 * provider. Each get() reads both providers and passes the values to newInstance, which calls the
 * constructor. create() only pairs the two providers into a new factory.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.data.helper.LoginHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPasswordViewModel_Factory implements Factory<AccountPasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  public AccountPasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<LoginHelper> loginHelperProvider) {
    this.contextProvider = contextProvider;
    this.loginHelperProvider = loginHelperProvider;
  }

  @Override
  public AccountPasswordViewModel get() {
    return newInstance(contextProvider.get(), loginHelperProvider.get());
  }

  public static AccountPasswordViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LoginHelper> loginHelperProvider) {
    return new AccountPasswordViewModel_Factory(contextProvider, loginHelperProvider);
  }

  /**
   * Usable without any providers, for example with concrete objects. The arguments go in
   * constructor order, Context first and then LoginHelper.
   */
  public static AccountPasswordViewModel newInstance(Context context, LoginHelper loginHelper) {
    return new AccountPasswordViewModel(context, loginHelper);
  }
}
