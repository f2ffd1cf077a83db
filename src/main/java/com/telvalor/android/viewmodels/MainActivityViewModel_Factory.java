/*
 * Creates MainActivityViewModel objects for Dagger: the two providers are stored at construction
 * and read on each get(), which hands their values to newInstance, the single place that calls the
 * constructor.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public MainActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Context is obtained before UserManager because Java evaluates arguments left to right, and
    // each call returns a new ViewModel.
    return newInstance(contextProvider.get(), userManagerProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    return new MainActivityViewModel_Factory(contextProvider, userManagerProvider);
  }

  public static MainActivityViewModel newInstance(Context context, UserManager userManager) {
    return new MainActivityViewModel(context, userManager);
  }
}
