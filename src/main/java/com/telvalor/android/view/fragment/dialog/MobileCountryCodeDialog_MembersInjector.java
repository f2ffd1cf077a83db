/*
 * Supplies a MobileCountryCodeDialog with its LocaleManager. injectMembers takes one value from
 * the stored Provider and writes it straight into the dialog's localeManager field, so that field
 * must be visible from this package.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileCountryCodeDialog_MembersInjector implements MembersInjector<MobileCountryCodeDialog> {
  private final Provider<LocaleManager> localeManagerProvider;

  public MobileCountryCodeDialog_MembersInjector(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<MobileCountryCodeDialog> create(
      Provider<LocaleManager> localeManagerProvider) {
    return new MobileCountryCodeDialog_MembersInjector(localeManagerProvider);
  }

  @Override
  public void injectMembers(MobileCountryCodeDialog instance) {
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it is a plain field write with no null check.
   */
  public static void injectLocaleManager(
      MobileCountryCodeDialog instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
