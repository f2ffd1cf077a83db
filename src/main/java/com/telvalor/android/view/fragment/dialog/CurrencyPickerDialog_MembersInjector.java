/*
 * Fills a CurrencyPickerDialog's injected fields from two providers. The logging field it inherits
 * from BaseDialogFragment is set through that class's injector, and then its own localeManager is
 * set. Each injectMembers call asks every provider for a value again, so the bindings' scoping
 * decides whether instances are shared between dialogs.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CurrencyPickerDialog_MembersInjector implements MembersInjector<CurrencyPickerDialog> {
  // Source for the logging field the dialog inherits.
  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public CurrencyPickerDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<CurrencyPickerDialog> create(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CurrencyPickerDialog_MembersInjector(loggingProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(CurrencyPickerDialog instance) {
    // The inherited field is written first, then the dialog's own field.
    BaseDialogFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.dialog.CurrencyPickerDialog.localeManager")
  public static void injectLocaleManager(CurrencyPickerDialog instance,
      LocaleManager localeManager) {
    // This is a direct field write, so localeManager cannot be private.
    instance.localeManager = localeManager;
  }
}
