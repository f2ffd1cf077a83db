/*
 * Dagger members injector for CombinedPayLaterView. Each injectMembers call gets a LocaleManager
 * from the held provider and stores it in the view's localeManager field through the static
 * injectLocaleManager, which callers can also use with a LocaleManager they already have. create
 * builds an injector around a provider.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.utility.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CombinedPayLaterView_MembersInjector implements MembersInjector<CombinedPayLaterView> {
  private final Provider<LocaleManager> localeManagerProvider;

  public CombinedPayLaterView_MembersInjector(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<CombinedPayLaterView> create(
      Provider<LocaleManager> localeManagerProvider) {
    return new CombinedPayLaterView_MembersInjector(localeManagerProvider);}

  @Override
  public void injectMembers(CombinedPayLaterView instance) {
    injectLocaleManager(instance, localeManagerProvider.get());}

  public static void injectLocaleManager(CombinedPayLaterView instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;}}
