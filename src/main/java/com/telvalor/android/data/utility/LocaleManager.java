/*
 * Keeps the app's locale, which falls back to US when none is injected, along with the user's
 * chosen country, currency and language values. setLocaleConfiguration combines these with site
 * and app configuration into a LocaleConfiguration. getLocaleConfiguration returns null until that
 * call, and updateInventorySubpool needs it first. Every date-format factory builds a new
 * SimpleDateFormat on each call, using the JVM default locale rather than the stored one.
 */
package com.telvalor.android.data.utility;

import com.telvalor.android.data.model.LocaleConfiguration;
import com.telvalor.android.data.model.UrbnSiteConfiguration;
import com.telvalor.android.data.model.UrbnToken;
import com.telvalor.android.models.jackson.internal.Configuration;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang.StringUtils;

/**
 * Provides utilities for Locale based specifics, constants and easier key management.
 * Provides a single Locale specific object at runtime of the application.
 *
 * Use this to handle locale specific decisions.
 */
@Singleton
public class LocaleManager {

    public static final String USER_PREF = ".user_pref";
    public static final String USER_PREF_COUNTRY = "selected_country";
    public static final String USER_PREF_CURRENCY = "selected_currency";
    public static final String USER_PREF_LANGUAGE = "selected_language";

    /**
     * useClearPayBranding compares the configured site ID against SITE_ID_UK, and both defaults
     * below alias the US site.
     */
    public static final String SITE_ID_US = "uo-us";
    public static final String SITE_ID_CA = "uo-ca";
    public static final String SITE_ID_DE = "uo-de";
    public static final String SITE_ID_FR = "uo-fr";
    public static final String SITE_ID_UK = "uo-uk";

    public static final String DEFAULT_SITE_ID = SITE_ID_US;
    public static final String DEFAULT_SITE_GROUP = SITE_ID_US;

    public static final String TIMEZONE_EST = "EST";
    public static final String TIMEZONE_UTC = "UTC";

    private LocaleConfiguration localeConfiguration;
    private String prefsCountryValue;
    private String prefsCurrencyValue;
    private String prefsLanguageValue;

    /**
     * Never null after construction. isCanada and isUS use Locale.equals, so language and country
     * must both match: fr_CA is not Locale.CANADA (en_CA).
     */
    public final Locale tempLocale;

    @Inject
    public LocaleManager(Locale locale, String prefsCountry, String prefsCurrency, String prefsLang) {
        if (locale == null){
            locale = Locale.US;
        }
        tempLocale = locale;
        prefsCountryValue = prefsCountry;
        prefsCurrencyValue = prefsCurrency;
        prefsLanguageValue = prefsLang;
    }

    /**
     * Built from the preference values held at this moment, so later setCountryPrefsValue or
     * setLanguagePrefsValue calls reach it only if this runs again.
     */
    public void setLocaleConfiguration(UrbnSiteConfiguration urbnSiteConfiguration, Configuration configuration) {
        localeConfiguration = new LocaleConfiguration(tempLocale, urbnSiteConfiguration, configuration,
                prefsCountryValue, prefsCurrencyValue, prefsLanguageValue);
    }

    /**
     * A null session or a missing region code leaves the current subpool unchanged.
     */
    public void updateInventorySubpool(UrbnToken session) {
        if (session != null && session.getEdgescapeRegionCode() != null) {
            localeConfiguration.setInventorySubpool(localeConfiguration.getInventorySubPoolByLocale(session.getEdgescapeRegionCode()));
        }
    }


    public boolean isCanada() {
        return tempLocale.equals(Locale.CANADA);
    }

    public boolean isUS() {
        return tempLocale.equals(Locale.US);
    }

    public SimpleDateFormat getDefaultDisplayDateFormat() {
        return getDefaultDisplayDateFormat(null);
    }

    /**
     * A null ID keeps the JVM default zone. An unrecognized ID does not throw, because
     * TimeZone.getTimeZone falls back to GMT. The pattern gives the full month name, an unpadded
     * day and a four-digit year.
     */
    public SimpleDateFormat getDefaultDisplayDateFormat(String timeZoneId) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

        try {
            if (timeZoneId != null) {
                sdf.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            }
        } catch (Exception ignored) {}

        return sdf;
    }

    public void setCountryPrefsValue(String countryPrefsValue){
        this.prefsCountryValue = countryPrefsValue;
    }

    public void setLanguagePrefsValue(String languagePrefsValue){
        this.prefsLanguageValue = languagePrefsValue;
    }

    /**
     * Each call returns a fresh instance, so callers never share one SimpleDateFormat, which is
     * not thread-safe.
     */
    public SimpleDateFormat getCardExpirationDisplayDateFormat() {
        return new SimpleDateFormat("MMM - yy", Locale.getDefault());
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

    /**
     * The stored preference wins; otherwise this is the locale's country, such as "US" for
     * Locale.US, or an empty string for a locale with no country.
     */
    public String getCountryCodeRENAME(){
        return prefsCountryValue != null ? prefsCountryValue :
            tempLocale.getCountry();
    }

    /**
     * Simple helper method used to determine whether Clearpay branding applies
     *
     * @return true if the current site is the UK site, false otherwise
     */
    public boolean useClearPayBranding(){
        // The catch also covers calls made before setLocaleConfiguration, when the configuration
        // is still null.
        try {
            return StringUtils.equals(getLocaleConfiguration().getSiteId(), SITE_ID_UK);
        } catch (Exception e){
            return false;
        }
    }
}
