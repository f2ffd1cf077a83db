/*
 * Dagger members injector for CountryPickerDialog. It keeps two providers and, on each
 * injectMembers call, gets one value from each and writes it into the dialog. Logging goes into
 * the base-class field through BaseDialogFragment_MembersInjector, then localeManager is set
 * directly.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryPickerDialog_MembersInjector implements MembersInjector<CountryPickerDialog> {
  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public CountryPickerDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<CountryPickerDialog> create(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CountryPickerDialog_MembersInjector(loggingProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(CountryPickerDialog instance) {
    BaseDialogFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; the dialog's onCreate calls a method on this field, so a
   * non-null value must be in place before onCreate runs.
   */
  public static void injectLocaleManager(CountryPickerDialog instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
