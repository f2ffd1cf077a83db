/*
 * Hands MyAccountIDTabLayoutFragment its LocaleManager and UserManager. injectMembers takes one
 * value from each provider per call and assigns it through the static setters, which can also be
 * called on their own. The setters write the fields directly, so those fields must be visible
 * within this package.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of MyAccountIDTabLayoutFragment.
 */
public final class MyAccountIDTabLayoutFragment_MembersInjector implements MembersInjector<MyAccountIDTabLayoutFragment> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Providers are stored, not values, so nothing is fetched until injectMembers runs.
   */
  public MyAccountIDTabLayoutFragment_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MyAccountIDTabLayoutFragment> create(
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider) {
    return new MyAccountIDTabLayoutFragment_MembersInjector(localeManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MyAccountIDTabLayoutFragment instance) {
    // Each provider is asked again on every call; whether it returns a shared instance depends on
    // how its binding is scoped.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectLocaleManager(MyAccountIDTabLayoutFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectUserManager(MyAccountIDTabLayoutFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
