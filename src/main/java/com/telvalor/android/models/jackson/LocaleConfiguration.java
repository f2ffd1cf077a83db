/*
 * Works out, from a locale, a site configuration and optional user choices, which site, country,
 * inventory pool, transactional currency and language apply, and provides currency formatting and
 * external link building on top of them. The constructor resolves the site first because every
 * later lookup reads its countries, languages, currencies and pools. The inventory pool is chosen
 * after the transactional country, since it matches pools against that country. Currency and
 * language can be changed later through setters, and getExternalLink and currency formatting read
 * their current values; every other field is fixed once built.
 */
package com.telvalor.android.models.jackson;

import com.telvalor.android.models.jackson.internal.Configuration;

import io.sentry.Sentry;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Holds the site, country, currency and language selection for a Locale's site group.
 *
 * Various utils are also included within here.
 */
public class LocaleConfiguration {

    /**
     * Only used as the source of the country code when the caller passes no selected country code.
     */
    private final Locale locale;

    private final String siteGroup;
    private final UrbnSiteConfiguration.SiteGroupConfig siteGroupConfig;

    /**
     * Specifies the country corresponding to the currently selected locale.
     */
    private final UrbnCountry selectedCountry;

    /**
     * Defines the country configuration passed in with the site configuration.
     */
    private final UrbnCountry countryConfig;

    /**
     * Defines which site is registered for the currently selected locale.
     */
    private final UrbnSite site;

    /**
     * Defines the transactional country (the site's default country).
     */
    private final UrbnCountry transactionalCountry;

    /**
     * Defines which inventory pool the app should use for product detail and product filter
     * requests. Could be one particular pool, or null.
     */
    private final String inventoryPool;

    private final String siteId;
    private final Configuration configuration;
    /**
     * Set by the constructor and replaced only by setTransactionalCurrency when the new code is
     * one of the site's currencies.
     */
    private UrbnTransactionalCurrency transactionalCurrency;
    /**
     * Replaced freely by setSelectedLanguage; external links and currency formatting read it at
     * call time.
     */
    private UrbnLanguage selectedLanguage;

    /**
     * Computed once in the constructor and never refreshed, so outside "CA" it keeps the language
     * chosen at construction even after setSelectedLanguage.
     */
    private final List<UrbnLanguage> availableLanguages;

    public LocaleConfiguration(Locale locale, UrbnSiteConfiguration urbnSiteConfiguration,
                               Configuration configuration, String selectedCountryCode, String selectedCurrencyCode,
                               String selectedLanguageLocale) {
        this.configuration = configuration;
        this.locale = locale;
        this.siteGroup = urbnSiteConfiguration.siteGroupConfig.siteGroup;
        this.siteGroupConfig = urbnSiteConfiguration.siteGroupConfig;
        this.countryConfig = urbnSiteConfiguration.countryConfig;
        this.site = getSiteByLocale(urbnSiteConfiguration);
        this.transactionalCountry = site.defaultCountry;
        // Example: a null selected code with a locale whose country is CA looks up "CA" in
        // site.countries, and falls back to the site's default country if it is absent.
        this.selectedCountry = getCountryForBlahBlah(selectedCountryCode);
        this.siteId = site.siteId;
        // Must run after transactionalCountry is assigned, because the pool search compares
        // against its country code.
        this.inventoryPool = getInventoryPoolByLocale();
        this.transactionalCurrency = determineTransactionalCurrency(selectedCurrencyCode);
        this.selectedLanguage = determineLanguageRENAME(urbnSiteConfiguration, selectedLanguageLocale);
        // The "CA" test reads the configured country, not the selected one, so a user picking
        // another country does not change which list is used.
        this.availableLanguages = "CA".equals(urbnSiteConfiguration.countryConfig.countryCode) ? this.site.languages : Arrays.asList(getSelectedLanguage());
    }

    /**
     * Resolves the language in three steps: an exact locale-string match for the requested locale
     * among site.languages, then the country's defaultLanguage, then a built en-US language. Null
     * list entries are skipped and the first match wins. For example, a request for "fr-CA" on a
     * site listing en-CA and fr-CA returns the fr-CA entry, while "de-DE" falls through to the
     * country default.
     */
    private UrbnLanguage determineLanguageRENAME(UrbnSiteConfiguration urbnSiteConfiguration, String selectedLanguageLocale) {
        if (selectedLanguageLocale != null) {
            for (UrbnLanguage language : site.languages) {
                if (language != null && StringUtils.equals(selectedLanguageLocale, language.locale)) {
                    return language;
                }
            }
        }

        // Fall back to the default site language for the country.
        for (UrbnLanguage language : site.languages) {
            if (language != null && StringUtils.equals(language.locale, urbnSiteConfiguration.countryConfig.defaultLanguage)) {
                return language;
            }
        }

        // If that failed, then set the language to a default value.
        UrbnLanguage language = new UrbnLanguage();
        language.locale = "en-US";
        language.name = "English (US)";

        return language;

    }

    /**
     * An explicit non-null code always wins over the locale's country.
     */
    private String getCountryCodeForBlahg(String selectedCountryCode) {
        return selectedCountryCode == null ? locale.getCountry() : selectedCountryCode;
    }

    /**
     * Scans site.countries in order, skipping null entries; with no match the result is the site's
     * default country, the same object used as the transactional country.
     */
    private UrbnCountry getCountryForBlahBlah(String selectedCountryCode) {
        String countryCode = getCountryCodeForBlahg(selectedCountryCode);
        for (UrbnCountry country : site.countries) {
            if (country != null && StringUtils.equals(countryCode, country.countryCode)) {
                return country;
            }
        }

        return site.defaultCountry;
    }

    /**
     * Public, but it reads site and transactionalCountry, so it gives a meaningful result only
     * once those are set. Pools are tried in list order, and within each pool its country entries
     * with null codes are skipped. Example: pools A (US) and B (CA, US) with transactional country
     * US return A's poolId; with no matching pool the site's defaultInventoryPool is returned.
     */
    public String getInventoryPoolByLocale() {
        // Use the first inventory pool that supports the transactional country,
        // otherwise the site's default pool.
        for (UrbnSite.InventoryPool inventoryPool : site.inventoryPools) {
            //check if inventory pool supports each country
            for (UrbnSite.InventoryPool.Country countryConfig : inventoryPool.country) {
                if (countryConfig.countryCode != null) {
                    if (StringUtils.equals(transactionalCountry.countryCode, countryConfig.countryCode)) {
                        return inventoryPool.poolId;
                    }
                }
            }

        }

        return site.defaultInventoryPool;
    }

    /**
     * Picks the site whose siteId equals the country config's defaultSiteId, or "uo-us" when that
     * ID is null. Returns null when the configuration, its countryConfig or its siteGroupConfig is
     * null, when the site list is empty, or when no site ID matches.
     */
    public static UrbnSite getSiteByLocale(UrbnSiteConfiguration urbnSiteConfiguration) {
        if (urbnSiteConfiguration != null && urbnSiteConfiguration.countryConfig != null) {
            String defaultSiteId = "uo-us";  // fall back to uo-us if no default site ID is found.
            if (urbnSiteConfiguration.countryConfig.defaultSiteId != null) {
                defaultSiteId = urbnSiteConfiguration.countryConfig.defaultSiteId;
            }

            if (urbnSiteConfiguration.siteGroupConfig != null && !urbnSiteConfiguration.siteGroupConfig.sites.isEmpty()) {
                // Fetch the site object matching the default site ID.
                for (UrbnSite site : urbnSiteConfiguration.siteGroupConfig.sites) {
                    if (StringUtils.equals(site.siteId, defaultSiteId)) {
                        return site;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Precedence is the user's code if the site offers it, then the country's default
     * transactional currency, then a built USD currency. Both lookups run before either result is
     * checked. Example: a selected "GBP" unknown to the site, with a known default "CAD", gives
     * CAD.
     */
    private UrbnTransactionalCurrency determineTransactionalCurrency(String selectedCurrencyCode) {
        UrbnTransactionalCurrency bestCurrency = site.getTransactionalCurrencyForCurrencyCode(countryConfig.defaultTransactionalCurrency);
        UrbnTransactionalCurrency userCurrency = site.getTransactionalCurrencyForCurrencyCode(selectedCurrencyCode);

        if (userCurrency != null) {
            return userCurrency;
        }

        if (bestCurrency != null) {
            return bestCurrency;
        }

        // The fallback shows decimals with a "$" prefix and is not one of the site's own currency
        // objects.
        UrbnTransactionalCurrency defaultCurrency = new UrbnTransactionalCurrency();
        defaultCurrency.currencyCode = "USD";
        defaultCurrency.showDecimals = true;
        defaultCurrency.currencyPrefix = "$";
        return defaultCurrency;
    }

    /**
     * @param currencyCode String name that specifies a transaction currency.
     */
    public void setTransactionalCurrency(String currencyCode) {
        if (site != null) {
            UrbnTransactionalCurrency currency = site.getTransactionalCurrencyForCurrencyCode(currencyCode);
            if (currency != null) {
                transactionalCurrency = currency;
            }
        }
    }

    /**
     * Formats with the currency code of whatever transactional currency is current at call time.
     */
    public NumberFormat getCurrencyDisplayFormat() {
        return getCurrencyDisplayFormatForCurrencyCode(getTransactionalCurrency().getCurrency()
                .getCurrencyCode());
    }

    /**
     * @param currencyCode 3 letter currency code (i.e. USD, CAD and GBP). Defaults to US Dollar.
     * @return a NumberFormat object with defined currency and precision.
     */
    public NumberFormat getCurrencyDisplayFormatForCurrencyCode(String currencyCode) {
        Locale locDisplay;
        if (StringUtils.equals(getSelectedLanguage().locale, "fr-CA") || StringUtils.equals(getSelectedLanguage().locale, "en-CA")) {
            locDisplay = Locale.forLanguageTag("en-US");
        } else {
            locDisplay = Locale.forLanguageTag(getSelectedLanguage().locale);
        }
        NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(locDisplay);
        try {
            currencyFormatter.setCurrency(Currency.getInstance(currencyCode));
        } catch (Exception e) {
            currencyFormatter.setCurrency(Currency.getInstance("USD"));
            Sentry.captureException(e);
        }
        return currencyFormatter;
    }

    /**
     * True only for the site ID "uo-uk".
     */
    public boolean isClickAndCollect() {
        return "uo-uk".equals(siteId);
    }

    /**
     * No separator is inserted, so the fragment is appended exactly as given.
     */
    public String getExternalLinkForUnfinishedUrl(String partialUrl) {
        return getExternalLink() + partialUrl;
    }

    /**
     * Every site except "uo-us" gets "/" plus the lowercased selected language locale appended.
     * For example, domain D with fr-CA gives "D/fr-ca".
     */
    public String getExternalLink() {
        String baseURL = configuration.getUrbanOptions().getExternalDomain();
        if (!siteId.equals("uo-us")) {
            baseURL += "/" + selectedLanguage.locale.toLowerCase();
        }
        return baseURL;
    }

    /* Getters */

    public UrbnSite getSite() {
        return site;
    }

    public UrbnTransactionalCurrency getTransactionalCurrency() {
        return transactionalCurrency;
    }

    public String getInventoryPool() {
        return inventoryPool;
    }

    public String getSiteGroup() {
        return siteGroup;
    }

    public String getSiteId() {
        return siteId;
    }

    public Boolean inVisEnabled() {
        return getSite().storePickupEnabled;
    }

    public List<UrbnLanguage> getAvailableLanguages() {
        return availableLanguages;
    }

    public UrbnLanguage getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLanguage(UrbnLanguage selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    public UrbnCountry getSelectedCountry() {
        return selectedCountry;
    }

    public UrbnCountry getTransactionalCountry() {
        return transactionalCountry;
    }

    public UrbnSiteConfiguration.SiteGroupConfig getSiteGroupConfig() {
        return siteGroupConfig;
    }
}
