/*
 * Holds providers for logging, ApiManager and UserManager. On injectMembers it pulls one instance
 * from each and writes it into the dialog. Logging goes through the base fragment's injector; the
 * two managers are assigned by the static methods below. Those static methods write the fields
 * directly, so the dialog's userManager and apiManager fields must stay non-private.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsPasswordUpdateDialog_MembersInjector implements MembersInjector<SettingsPasswordUpdateDialog> {
  private final Provider<Logging> loggingProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SettingsPasswordUpdateDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SettingsPasswordUpdateDialog> create(
      Provider<Logging> loggingProvider, Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new SettingsPasswordUpdateDialog_MembersInjector(loggingProvider, apiManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SettingsPasswordUpdateDialog instance) {
    // The inherited logging field is filled first, then the dialog's own fields; each provider is
    // queried once per injection.
    BaseDialogFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // Plain field assignment that works only because the field is package-visible in the same
  // package.
  public static void injectApiManager(SettingsPasswordUpdateDialog instance,
      ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectUserManager(SettingsPasswordUpdateDialog instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
