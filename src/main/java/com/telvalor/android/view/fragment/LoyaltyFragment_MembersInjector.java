/*
 * Sets the single UserManager field of a LoyaltyFragment from the Provider given at construction,
 * calling get() once per injectMembers call. The static injectUserManager can set that field
 * directly, without an injector.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyFragment_MembersInjector implements MembersInjector<LoyaltyFragment> {
  private final Provider<UserManager> userManagerProvider;

  public LoyaltyFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LoyaltyFragment> create(Provider<UserManager> userManagerProvider) {
    return new LoyaltyFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(LoyaltyFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(LoyaltyFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
