/*
 * Holds the user's locale choices and builds the date formats used for display. The constructor
 * takes the device locale, falling back to US, and the stored country, currency and language
 * values; setLocaleConfiguration combines them with site and app configuration into a
 * LocaleConfiguration and saves its site group to the given SharedPreferences through
 * SalesforceHelper. isUS, isItaly, isUK, isFrance and isUSA read that configuration, so
 * setLocaleConfiguration must run before them; useClearPayBranding instead returns false on any
 * failure. The setters change only the fields, so an already built configuration keeps the old
 * values until setLocaleConfiguration runs again.
 */
package com.telvalor.android.utility;

import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.telvalor.android.models.jackson.LocaleConfiguration;
import com.telvalor.android.models.jackson.UrbnSiteConfiguration;
import com.telvalor.android.models.jackson.internal.Configuration;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang.StringUtils;

/**
 * Singleton scope means callers of the injector share one instance, and so one
 * localeConfiguration.
 */
@Singleton
public class LocaleManager {

    public static final String TIMEZONE_EST = "EST";
    public static final String TIMEZONE_UTC = "UTC";
    /**
     * Same value as SITE_ID_US; isUSA compares the configuration's site group against it.
     */
    public static final String DEFAULT_SITE_GROUP = "uo-us";

    //Preferences Keys
    public static final String USER_PREF = ".user_pref";
    public static final String USER_PREF_CURRENCY = "selected_currency";
    public static final String USER_PREF_COUNTRY = "selected_country";
    public static final String USER_PREF_LANGUAGE = "selected_language";

    /**
     * Of these site IDs, useClearPayBranding compares only against SITE_ID_UK.
     */
    public static final String SITE_ID_US = "uo-us";
    public static final String SITE_ID_CA = "uo-ca";
    public static final String SITE_ID_UK = "uo-uk";
    public static final String SITE_ID_DE = "uo-de";
    public static final String SITE_ID_FR = "uo-fr";
    public static final String SITE_ID_IT = "uo-it";
    public static final String SITE_ID_ES = "uo-es";


    /**
     * These three values are copied into a new LocaleConfiguration only when
     * setLocaleConfiguration runs; the setters below do not rebuild it.
     */
    private String prefsLanguageValue;
    private String prefsCurrencyValue;
    private String prefsCountryValue;

    /**
     * Never null after construction; used as the fallback in getCountryCode and passed into every
     * LocaleConfiguration.
     */
    public final Locale tempLocale;
    public final SharedPreferences salesForcePreferences;
    /**
     * Null until setLocaleConfiguration is first called.
     */
    private LocaleConfiguration localeConfiguration;

    @Inject
    public LocaleManager(
            final Locale deviceLocale,
            final String prefsCountryValue,
            final String prefsCurrencyValue,
            final String prefsLanguageValue,
            final SharedPreferences salesForcePreferences) {
        //fall back to US when no device locale is given
        this.tempLocale = deviceLocale == null ? Locale.US : deviceLocale;
        this.prefsCountryValue = prefsCountryValue;
        this.prefsCurrencyValue = prefsCurrencyValue;
        this.prefsLanguageValue = prefsLanguageValue;
        this.salesForcePreferences = salesForcePreferences;
    }

    public void setLocaleConfiguration(final UrbnSiteConfiguration siteConfiguration, final Configuration configuration) {
        // Uses the current preference values, so a setter called afterwards takes effect only when
        // this method is called again.
        localeConfiguration = new LocaleConfiguration(tempLocale, siteConfiguration, configuration, prefsCountryValue, prefsCurrencyValue, prefsLanguageValue);
        //Store the sitegroup value for use by the SalesforceHelper
        SalesforceHelper.saveSiteGroupValue(salesForcePreferences, localeConfiguration.getSiteGroup());
    }

    public boolean isUS() {
        // StringUtils.equals is null-safe and case-sensitive; Locale.US.getCountry() is "US", so a
        // country code of "us" gives false.
        return StringUtils.equals(localeConfiguration.getSelectedCountry().countryCode, Locale.US.getCountry());
    }

    public boolean isItaly() {
        return StringUtils.equals(localeConfiguration.getSelectedCountry().countryCode, Locale.ITALY.getCountry());
    }

    public boolean isUK() {
        return StringUtils.equals(localeConfiguration.getSelectedCountry().countryCode, Locale.UK.getCountry());
    }

    public boolean isFrance() {
        return StringUtils.equals(localeConfiguration.getSelectedCountry().countryCode, Locale.FRANCE.getCountry());
    }

    /**
     * A null time zone leaves the formatter on the default time zone.
     */
    public SimpleDateFormat getDefaultDisplayDateFormat() {
        return getDefaultDisplayDateFormat(null);
    }

    /**
     * "MMM dd, yyyy" in the default locale, optionally in the given time zone.
     */
    public SimpleDateFormat getDefaultDisplayDateFormat(final String timeZone) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        try {
            if (timeZone != null) {
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise rather than
                // throwing, so an unknown ID still yields a usable formatter, for example with
                // TIMEZONE_EST or TIMEZONE_UTC passed in.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
        } catch (Exception ignored) {
        }
        return simpleDateFormat;
    }

    public SimpleDateFormat getLocalizedNumericDateFormat() {
        return getLocalizedNumericDateFormat(Locale.getDefault());
    }

    /**
     * Numeric month, day and year, ordered the way the given locale prefers.
     *
     * @return examples: MM/DD/YYYY, MM.DD.YYYY, DD/MM/YYYY
     */
    public SimpleDateFormat getLocalizedNumericDateFormat(final Locale locale) {
        // The skeleton only names the fields; the locale decides their order and separators, so
        // Locale.US yields a month-first pattern.
        String localeTemplate = DateFormat.getBestDateTimePattern(locale, "MMddyyyy");
        return new SimpleDateFormat(localeTemplate, locale);
    }

    public String getCountryPrefsValue() {
        return prefsCountryValue;
    }

    public void setCountryPrefsValue(final String prefsCountryValue) {
        this.prefsCountryValue = prefsCountryValue;
    }

    public void setLanguagePrefsValue(final String prefsLanguageValue) {
        this.prefsLanguageValue = prefsLanguageValue;
    }

    public void setCurrencyPrefsValue(final String prefsCurrencyValue) {
        this.prefsCurrencyValue = prefsCurrencyValue;
    }

    public SimpleDateFormat getCardExpirationDisplayDateFormat() {
        // Formats with Locale.getDefault(), not tempLocale or the selected country; output is a
        // two-digit month, " / ", then a four-digit year.
        return new SimpleDateFormat("MM / yyyy", Locale.getDefault());
    }

    public SimpleDateFormat getCardExpirationMonthFormat() {
        return new SimpleDateFormat("MM", Locale.getDefault());
    }

    public SimpleDateFormat getCardExpirationYearFormat() {
        return new SimpleDateFormat("yyyy", Locale.getDefault());
    }

    public LocaleConfiguration getLocaleConfiguration() {
        return localeConfiguration;
    }

    public String getCountryCode() {
        // A stored country wins, even an empty string; only null falls back to the device locale,
        // for example Locale.CANADA gives "CA".
        return prefsCountryValue != null ? prefsCountryValue : tempLocale.getCountry();
    }

    public boolean useClearPayBranding() {
        try {
            // Any exception, including a null configuration before setLocaleConfiguration has run,
            // gives false.
            return StringUtils.equals(getLocaleConfiguration().getSiteId(), SITE_ID_UK);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isUSA() {
        // Unlike isUS, which checks the selected country code, this checks the site group; the
        // constant comes first so a null site group gives false.
        return (DEFAULT_SITE_GROUP.equals(localeConfiguration.getSiteGroup()));
    }
}
