/*
 * Sets an IdFragment's logging and user-manager fields from two providers. Each injectMembers call
 * fetches one value per provider and writes it through a static setter that assigns the field
 * directly. Those setters can also be called alone.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdFragment_MembersInjector implements MembersInjector<IdFragment> {
  private final Provider<Logging> loggingProvider;

  private final Provider<UserManager> userManagerProvider;

  public IdFragment_MembersInjector(Provider<Logging> loggingProvider,
      Provider<UserManager> userManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<IdFragment> create(Provider<Logging> loggingProvider,
      Provider<UserManager> userManagerProvider) {
    return new IdFragment_MembersInjector(loggingProvider, userManagerProvider);
  }

  /**
   * Writes logging first, then the user manager; each call asks both providers again.
   */
  @Override
  public void injectMembers(IdFragment instance) {
    injectLogging(instance, loggingProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectLogging(IdFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectUserManager(IdFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
