/*
 * Builds LocaleManager instances for the injector, holding one Provider per constructor argument.
 * get() asks every provider for a value in constructor order and hands them to newInstance, which
 * calls the constructor directly; create is a static way to build the factory itself. get() makes
 * a new LocaleManager on each call.
 */
package com.telvalor.android.utility;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class LocaleManager_Factory implements Factory<LocaleManager> {
  private final Provider<Locale> deviceLocaleProvider;

  /**
   * The three String providers are told apart only by position, so their order must match the
   * constructor's country, currency, language.
   */
  private final Provider<String> prefsCountryValueProvider;

  private final Provider<String> prefsCurrencyValueProvider;

  private final Provider<String> prefsLanguageValueProvider;

  private final Provider<SharedPreferences> salesForcePreferencesProvider;

  public LocaleManager_Factory(Provider<Locale> deviceLocaleProvider,
      Provider<String> prefsCountryValueProvider, Provider<String> prefsCurrencyValueProvider,
      Provider<String> prefsLanguageValueProvider,
      Provider<SharedPreferences> salesForcePreferencesProvider) {
    this.deviceLocaleProvider = deviceLocaleProvider;
    this.prefsCountryValueProvider = prefsCountryValueProvider;
    this.prefsCurrencyValueProvider = prefsCurrencyValueProvider;
    this.prefsLanguageValueProvider = prefsLanguageValueProvider;
    this.salesForcePreferencesProvider = salesForcePreferencesProvider;
  }

  @Override 
  public LocaleManager get() {  
    // Providers are asked again on every call, so each LocaleManager receives whatever values they
    // supply at that moment.
    return newInstance(deviceLocaleProvider.get(), prefsCountryValueProvider.get(), prefsCurrencyValueProvider.get(), prefsLanguageValueProvider.get(), salesForcePreferencesProvider.get());
  }

  public static LocaleManager_Factory create(Provider<Locale> deviceLocaleProvider,
      Provider<String> prefsCountryValueProvider, Provider<String> prefsCurrencyValueProvider,
      Provider<String> prefsLanguageValueProvider,
      Provider<SharedPreferences> salesForcePreferencesProvider) {  
    return new LocaleManager_Factory(deviceLocaleProvider, prefsCountryValueProvider, prefsCurrencyValueProvider, prefsLanguageValueProvider, salesForcePreferencesProvider);
  }

  public static LocaleManager newInstance(Locale deviceLocale, String prefsCountryValue,
      String prefsCurrencyValue, String prefsLanguageValue,
      SharedPreferences salesForcePreferences) {  
    // Same argument order as the constructor; swapping the String arguments would not be caught by
    // the compiler.
    return new LocaleManager(deviceLocale, prefsCountryValue, prefsCurrencyValue, prefsLanguageValue, salesForcePreferences);
  }
}
