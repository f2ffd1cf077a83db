/*
 * Fills a MembershipIDFragment's logging and userManager fields from two javax.inject Providers.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs. Each injectMembers call asks each provider for one value and hands it to the matching
 * static setter. The setters write the non-private fields directly and can also be called alone to
 * set one field.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipIDFragment_MembersInjector implements MembersInjector<MembershipIDFragment> {
  private final Provider<Logging> loggingProvider;

  private final Provider<UserManager> userManagerProvider;

  public MembershipIDFragment_MembersInjector(Provider<Logging> loggingProvider,
      Provider<UserManager> userManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MembershipIDFragment> create(Provider<Logging> loggingProvider,
      Provider<UserManager> userManagerProvider) {
    return new MembershipIDFragment_MembersInjector(loggingProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MembershipIDFragment instance) {
    injectLogging(instance, loggingProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectLogging(MembershipIDFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectUserManager(MembershipIDFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
