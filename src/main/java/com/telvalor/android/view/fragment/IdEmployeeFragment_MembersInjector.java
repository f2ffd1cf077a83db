/*
 * Sets an IdEmployeeFragment's logging and user-manager fields from two providers. injectMembers
 * calls get on each provider once, logging first, and hands each value to a static setter that
 * writes the field directly. The setters can also be used alone.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdEmployeeFragment_MembersInjector implements MembersInjector<IdEmployeeFragment> {
  private final Provider<Logging> loggingProvider;

  private final Provider<UserManager> userManagerProvider;

  public IdEmployeeFragment_MembersInjector(Provider<Logging> loggingProvider,
      Provider<UserManager> userManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<IdEmployeeFragment> create(Provider<Logging> loggingProvider,
      Provider<UserManager> userManagerProvider) {
    return new IdEmployeeFragment_MembersInjector(loggingProvider, userManagerProvider);
  }

  /**
   * Both fields must be set before the fragment's onCreateView runs, because it uses the user
   * manager without a null check.
   */
  @Override
  public void injectMembers(IdEmployeeFragment instance) {
    injectLogging(instance, loggingProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectLogging(IdEmployeeFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectUserManager(IdEmployeeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
