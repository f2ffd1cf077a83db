/*
 * Dagger MembersInjector that fills the userManager field of an AuthenticationDialog. The
 * constructor and create only store the provider. injectMembers asks the provider for a
 * UserManager on each call and passes it to the static injectUserManager, which callers can also
 * use directly with an instance they already hold.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationDialog_MembersInjector implements MembersInjector<AuthenticationDialog> {
  private final Provider<UserManager> userManagerProvider;

  public AuthenticationDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AuthenticationDialog> create(
      Provider<UserManager> userManagerProvider) {
    return new AuthenticationDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticationDialog instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(AuthenticationDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
