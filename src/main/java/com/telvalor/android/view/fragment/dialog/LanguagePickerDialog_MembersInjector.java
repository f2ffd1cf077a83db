/*
 * Fills both injected fields of a LanguagePickerDialog from the Providers given to the constructor
 * or to create. The logging field is set through BaseDialogFragment_MembersInjector.injectLogging,
 * then localeManager is set through injectLocaleManager. Each injectMembers call invokes get() on
 * both Providers.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagePickerDialog_MembersInjector implements MembersInjector<LanguagePickerDialog> {
  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public LanguagePickerDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<LanguagePickerDialog> create(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new LanguagePickerDialog_MembersInjector(loggingProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(LanguagePickerDialog instance) {
    // The base-class field is filled before this class's own, so localeManager is in place by the
    // time onCreate uses it.
    BaseDialogFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectLocaleManager(LanguagePickerDialog instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
