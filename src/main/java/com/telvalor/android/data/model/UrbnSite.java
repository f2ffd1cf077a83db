package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class UrbnSite extends UrbnSerializable {

    public int defaultMinimumRegistrationAge;
    public int backorderPaddingDays;
    public String siteId;
    public String defaultInventoryPool;
    public String defaultCurrency; // e.g. USD or GBP
    public List<UrbnCountry> countries = new ArrayList<>();
    public List<InventoryPool> inventoryPools = new ArrayList<>();
    public UrbnCountry defaultCountry;
    public List<PrivacyLocation> privacyLocations;

    /**
     * @param currencyCode a 3-character string code for a currency (e.g. USD)
     * @return The UrbnTransactionalCurrency for the supplied currency code.
     */
    @JsonIgnore
    public UrbnTransactionalCurrency getTransactionalCurrencyForCurrencyCode(String currencyCode) {

        // A missing currency code yields no currency rather than a crash.
        if (currencyCode == null) {
            return null;
        }

        // Throws if defaultCountry is null; only the default country's currencies are searched.
        for (UrbnTransactionalCurrency transactionalCurrency : defaultCountry.transactionalCurrencies) {
            // Exact, case-sensitive match, so "usd" does not find "USD".
            if (transactionalCurrency.currencyCode.equals(currencyCode)) {
                return transactionalCurrency;
            }
        }

        return null;
    }

    /**
     * A pool of inventory. It may just be qualified by a country or may also be by subpool.
     */
    public static class InventoryPool extends UrbnSerializable {
        public String poolId;
        public String type;
        /**
         * Both pool and subpool list the countries they cover; a subpool may narrow this further
         * by region.
         */
        public List<Country> country = new ArrayList<>();
        public List<Subpool> subpools = new ArrayList<>();

        public static class Country extends UrbnSerializable {
            public String countryCode;
        }

        public static class Subpool extends UrbnSerializable {

            public String subpoolId;
            public List<Country> country = new ArrayList<>();

            public static class Country extends UrbnSerializable {
                public String countryCode;
                public List<String> regions = new ArrayList<>();
            }
        }
    }

    public static class PrivacyLocation extends UrbnSerializable{
        public String countryCode;
        public String regionCode;
        public AgeRestrictions ageRestrictions;

        public static class AgeRestrictions extends UrbnSerializable {
            public int lower;
            public int upper;
        }
    }
}
