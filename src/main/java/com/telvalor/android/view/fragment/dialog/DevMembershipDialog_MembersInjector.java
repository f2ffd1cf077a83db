/*
 * Fills the injected fields of an existing DevMembershipDialog. The constructor stores one
 * provider per dependency. injectMembers then pulls a value from each provider and hands it to the
 * matching static setter, which writes straight into the dialog's field. The static setters can
 * also be called on their own to set a single field.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.MembershipManager;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevMembershipDialog_MembersInjector implements MembersInjector<DevMembershipDialog> {
  /**
   * Providers are kept rather than values, so each injection call asks for the dependency again at
   * that moment.
   */
  private final Provider<Logging> loggingProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<MembershipManager> membershipManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public DevMembershipDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<MembershipManager> membershipManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.membershipManagerProvider = membershipManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<DevMembershipDialog> create(Provider<Logging> loggingProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<MembershipManager> membershipManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DevMembershipDialog_MembersInjector(loggingProvider, apiManagerProvider, localeManagerProvider, membershipManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(DevMembershipDialog instance) {
    injectLogging(instance, loggingProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectMembershipManager(instance, membershipManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the matching field in DevMembershipDialog must be visible from
   * this package.
   */
  public static void injectLogging(DevMembershipDialog instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectApiManager(DevMembershipDialog instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectLocaleManager(DevMembershipDialog instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectMembershipManager(DevMembershipDialog instance,
      MembershipManager membershipManager) {
    instance.membershipManager = membershipManager;
  }

  public static void injectUserManager(DevMembershipDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
