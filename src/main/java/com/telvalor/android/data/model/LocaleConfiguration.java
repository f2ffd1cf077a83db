package com.telvalor.android.data.model;

import com.telvalor.android.models.jackson.internal.Configuration;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Resolves site, countries, inventory pool, currency and language once from site configuration and
 * user choices; only currency, language and subpool change afterwards.
 */
public class LocaleConfiguration {
    /**
     * locale.getCountry() is used as the country code when no country was set by the user.
     */
    private final Locale locale;

    private final String siteGroup;

    private final UrbnSite site;

    private final String siteId;

    private final String inventoryPool;

    private String inventorySubpool;

    private UrbnTransactionalCurrency transactionalCurrency;

    private UrbnLanguage selectedLanguage;

    private final List<UrbnLanguage> availableLanguages;

    private final UrbnCountry transactionalCountry;

    private final UrbnCountry selectedCountry;

    private final Configuration configuration;

    public LocaleConfiguration(Locale locale, UrbnSiteConfiguration
            siteConfiguration, Configuration configuration, String selectedCountryCode,
                               String transactionCurrencyCode, String languageLocale) {
        this.configuration = configuration;
        this.locale = locale;
        // siteConfiguration must be non-null with a non-null siteGroupConfig, or construction
        // throws.
        this.siteGroup = siteConfiguration.siteGroupConfig.siteGroup;
        // Order matters: every step below reads site or transactionalCountry, so site must be
        // resolved first. A null site makes the next line throw.
        this.site = getSiteByLocale(siteConfiguration);
        this.transactionalCountry = site.defaultCountry;
        this.selectedCountry = getCountryForCode(selectedCountryCode);
        this.siteId = site.siteId;
        // Depends on transactionalCountry, which is set just above.
        this.inventoryPool = getInventoryPoolByLocale();
        this.transactionalCurrency = determineTransactionalCurrency(transactionCurrencyCode);
        this.selectedLanguage = determineLanguage(siteConfiguration, languageLocale);

        // Only "CA" offers every configured language; any other country offers just the resolved
        // language.
        if ("CA".equals(siteConfiguration.countryConfig.countryCode)) {
            this.availableLanguages = siteConfiguration.countryConfig.languages;
        } else {
            this.availableLanguages = Arrays.asList(getSelectedLanguage());
        }
    }

    /**
     * Order of choice: the requested locale if it is in the country's list, then the country's
     * default language, then a built-in en-US entry, so the result is never null.
     */
    private UrbnLanguage determineLanguage(UrbnSiteConfiguration siteConfig, String languageLocale) {
        if (languageLocale != null) {
            for (UrbnLanguage language : siteConfig.countryConfig.languages) {
                if (language != null && StringUtils.equals(languageLocale, language.locale)) {
                    return language;
                }
            }
        }
        for (UrbnLanguage language : siteConfig.countryConfig.languages) {
            if (language != null && StringUtils.equals(language.locale, siteConfig.countryConfig.defaultLanguage)) {
                return language;
            }
        }
        // fallback language
        UrbnLanguage fallbackLanguage = new UrbnLanguage();
        fallbackLanguage.locale = "en-US";
        fallbackLanguage.name = "English (US)";
        return fallbackLanguage;
    }

    /**
     * method will return country code or {@link Locale} country code
     *
     * @param countryCode
     * @return country code
     */
    private String getCountryCode(String countryCode) {
        return countryCode == null ? locale.getCountry() : countryCode;
    }

    /**
     * given a country code searches for it in the country list of the site.
     * if nothing found, returns the defaultCountry of the site
     *
     * @param countryCode
     * @return a country in the site country list or the defaultCountry
     */
    private UrbnCountry getCountryForCode(String countryCode) {
        // A null code falls back to the device locale's country, for example "GB" for Locale.UK.
        countryCode = getCountryCode(countryCode);
        for (UrbnCountry country : this.site.countries) {
            if (country != null && StringUtils.equals(countryCode, country.countryCode)) {
                return country;
            }
        }
        // An unknown code yields the site's default country, which is also the transactional
        // country.
        return this.site.defaultCountry;
    }

    /**
     * return the correct inventory pool based on the transactional country
     *
     * @return the id of the pool in which the transactional country is
     */
    public String getInventoryPoolByLocale() {
        for (UrbnSite.InventoryPool inventoryPool : site.inventoryPools) {
            for (UrbnSite.InventoryPool.Country country : inventoryPool.country) {
                // Matches on the transactional country, not the selected one, so a user's country
                // choice does not change the pool.
                if (country.countryCode != null && StringUtils.equals(transactionalCountry.countryCode, country.countryCode)) {
                    return inventoryPool.poolId;
                }
            }
        }
        // Used when no pool lists the transactional country.
        return site.defaultInventoryPool;
    }

    /**
     * returns the subpool based on the transactional country
     *
     * @param region
     * @return subpool based on the transactional country and a given region
     */
    public String getInventorySubPoolByLocale(String region) {
        if (transactionalCountry != null) {
            final String countryCode = transactionalCountry.countryCode;
            if (countryCode != null) {
                for (UrbnSite.InventoryPool inventoryPool : site.inventoryPools) {
                    if (region != null) {
                        for (UrbnSite.InventoryPool.Subpool subpool : inventoryPool.subpools) {
                            for (UrbnSite.InventoryPool.Subpool.Country country : subpool.country) {
                                if (country.countryCode != null && StringUtils.equals(country.countryCode, countryCode)
                                        && country.regions.contains(region)) {
                                    return subpool.subpoolId;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * retrieves the UrbnSite object for the default site in the site configuration
     *
     * @param siteConfig
     * @return the default site's corresponding site object
     */
    private UrbnSite getSiteByLocale(UrbnSiteConfiguration siteConfig) {
        if (siteConfig != null && siteConfig.countryConfig != null) {
            String defaultSite = "uo-us";
            if (siteConfig.countryConfig != null && siteConfig.countryConfig.defaultSiteId != null) {
                defaultSite = siteConfig.countryConfig.defaultSiteId;
            }
            if (siteConfig.siteGroupConfig != null && !siteConfig.siteGroupConfig.sites.isEmpty()) {
                for (UrbnSite urbnSite : siteConfig.siteGroupConfig.sites) {
                    if (StringUtils.equals(urbnSite.siteId, defaultSite)) {
                        return urbnSite;
                    }
                }
            }
        }
        return null;
    }

    /**
     * we need to ensure we have at least one valid UrbnTransactionalCurrency
     * if we have been given a currency code we must find a match with use
     * if not we default to the country's default currency
     * if that does not work we return the default currency US
     *
     * @param currencyCode
     * @return UrbnTransactionalCurrency
     */
    private UrbnTransactionalCurrency determineTransactionalCurrency(String currencyCode) {
        // The site default is resolved first so it can serve as the fallback when the requested
        // code does not match.
        UrbnTransactionalCurrency transactionalCurrency = this.site.getTransactionalCurrencyForCurrencyCode(site.defaultCountry.defaultTransactionalCurrency);
        UrbnTransactionalCurrency currency = this.site.getTransactionalCurrencyForCurrencyCode(currencyCode);
        if (currency != null) {
            transactionalCurrency = currency;
        } else if (transactionalCurrency == null) {
            // Last resort when neither code matches a site currency, so a currency is always
            // returned.
            transactionalCurrency = new UrbnTransactionalCurrency();
            transactionalCurrency.currencyCode = "USD";
            transactionalCurrency.showDecimals = true;
            transactionalCurrency.currencyPrefix = "$";
        }
        return transactionalCurrency;
    }

    /**
     * set the transactional currency for the locale configuration
     *
     * @param currencyCode
     */
    public void setTransactionalCurrency(String currencyCode) {
        if (site != null) {
            UrbnTransactionalCurrency currency = site.getTransactionalCurrencyForCurrencyCode(currencyCode);
            if (currency != null) {
                transactionalCurrency = currency;
            }
        }
    }

    public NumberFormat getCurrencyDisplayFormat() {
        // Symbols and grouping follow the device locale, while the currency itself follows the
        // transactional currency.
        NumberFormat numberFormat = DecimalFormat.getCurrencyInstance(locale);
        numberFormat.setCurrency(getTransactionalCurrency().getCurrency());
        return numberFormat;
    }

    public boolean isClickAndCollect() {
        return "uo-uk".equals(siteId);
    }

    /**
     * Non-"uo-us" sites get the language path segment, for example domain + "/en-gb" +
     * externalUrl. Throws if selectedLanguage.locale is null.
     */
    public String getExternalLinkForUnfinishedUrl(String externalUrl) {
        String url = configuration.getUrbanOptions().getRequestDomain();
        if (!siteId.equals("uo-us")) {
            url = url + "/" + selectedLanguage.locale.toLowerCase();
        }
        return url + externalUrl;
    }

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

    public String getInventorySubpool() {
        return inventorySubpool;
    }

    public void setInventorySubpool(String inventorySubpool) {
        this.inventorySubpool = inventorySubpool;
    }
}
