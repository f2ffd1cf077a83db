/*
 * Describes one site's configuration as parsed by Jackson: countries, inventory pools, payment
 * methods, currencies, privacy locations and assorted feature flags. Nested classes model the
 * sub-objects. The JsonIgnore helpers search these lists to find a privacy location by region or a
 * currency by code, and to check whether a payment method is active for a currency or whether the
 * "STRIPE" gateway serves credit cards.
 */
package com.telvalor.android.models.jackson;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.viewmodels.PaymentMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class UrbnSite extends UrbnSerializable {
    public String siteId;

    public UrbnCountry defaultCountry;

    public List<UrbnCountry> countries = new ArrayList<>();

    public int backorderPaddingDays;

    public int defaultMinimumRegistrationAge;

    public List<MembershipGroup> membershipGroups = new ArrayList<>();

    public String defaultInventoryPool;

    public List<InventoryPool> inventoryPools = new ArrayList<>();

    public DeliveryDate deliveryDate;

    public boolean scaEnabled;

    public Outfitting outfitting;

    public boolean selfCancellationEnabled;

    public List<Payment> payments = new ArrayList<>();

    public List<UrbnLanguage> languages = new ArrayList<>();

    public List<String> scaEnabledBillingCountries = new ArrayList<>();

    public DeliveryPassMembership deliveryPassMembership;

    public boolean pxpEnabled;

    /**
     * Unlike the other lists this has no empty default, so it stays null when the JSON omits it.
     */
    public List<PrivacyOptOutLocation> privacyLocations;

    public List<UrbnTransactionalCurrency> transactionalCurrencies = new ArrayList<>();

    public boolean storePickupEnabled;

    @JsonIgnore
    public PrivacyOptOutLocation getOptOutLocationForRegionCode(String regionCode) {
        for (PrivacyOptOutLocation location : privacyLocations) {
            if (TextUtils.equals(location.regionCode, regionCode)) {
                return location;
            }
        }
        return null;
    }

    @JsonIgnore
    public UrbnTransactionalCurrency getTransactionalCurrencyForCurrencyCode(String currencyCode) {
        // A null code returns null at once. Otherwise the first exact, case-sensitive match wins,
        // so "usd" does not find "USD"; each entry's currencyCode is dereferenced and must be
        // non-null.
        if (currencyCode != null) {
            for (UrbnTransactionalCurrency currency : transactionalCurrencies) {
                if (currency.currencyCode.equals(currencyCode)) {
                    return currency;
                }
            }
        }

        return null;
    }

    @JsonIgnore
    public boolean isPaymentEnabledForTransactionalCurrency(UrbnTransactionalCurrency transactionalCurrency, PaymentMethod paymentMethod) {
        if (payments != null) {
            for (Payment payment : payments) {
                if (payment.active && StringUtils.equals(payment.methodType, paymentMethod.getKey()) && payment.transactionalCurrencies != null) {
                    for (String code : payment.transactionalCurrencies) {
                        if (StringUtils.equals(transactionalCurrency.currencyCode, code)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @JsonIgnore
    public boolean isStripeEnabled() {
        if (payments != null) {
            for (Payment payment : payments) {
                if (payment.active && StringUtils.equals(payment.methodType, "CREDIT_CARD") &&
                        StringUtils.equals(payment.paymentGateway, "STRIPE")) {
                    return true;
                }
            }
        }

        return false;
    }

    public static class Payment extends UrbnSerializable {
        public boolean active;
        public String methodType;
        public String name;
        public String paymentGateway;

        public List<String> transactionalCurrencies = new ArrayList<>();
        public List<AmountRange> amountRanges = new ArrayList<>();

        public static class AmountRange extends UrbnSerializable {
            /**
             * The bounds are boxed, so either one is null when the JSON omits it.
             */
            public Float maximumAmount;
            public Float minimumAmount;
            public String currency;
        }
    }

    public static class DeliveryDate extends UrbnSerializable {
        public List<String> destinationCountries = new ArrayList<>();
        public boolean enabledOnPDP;
    }

    public static class MembershipGroup extends UrbnSerializable {
        public Sku sku;
        public String name;
        public List<String> postalCodes = new ArrayList<>();
        /**
         * Boxed, so an absent duration stays null rather than 0.
         */
        public Long durationInSeconds;

        public static class Sku extends UrbnSerializable {
            public String productId;
            public String id;
            public String displayName;
            public String styleNumber;
            public Double price;
            public String currency;
            public String imageId;

            public Sku() {
            }
        }
    }

    public static class Outfitting extends UrbnSerializable {
        public boolean enabled;
        public List<String> enabledPools = new ArrayList<>();

        @JsonIgnore
        public boolean isOutfittingEnabledForPool(String nonNullPrimaryInventoryPool) {
            return enabled && enabledPools.contains(nonNullPrimaryInventoryPool);
        }
    }

    public static class InventoryPool extends UrbnSerializable {
        public String type;
        public String poolId;
        public List<Country> country = new ArrayList<>();

        public static class Country extends UrbnSerializable {
            public String countryCode;
        }
    }

    public static class DeliveryPassMembership extends UrbnSerializable {

        public String name;

        public Sku sku;

        public List<String> billingCountries;

        public boolean newEnrollmentClosed;

        public static class Sku extends UrbnSerializable {
            public String styleNumber;
            public String productId;
            public String displayName;
            public Double price;
            public String currency;
            public Map<String, String> prices;

            public Sku() {

            }
        }
    }

    public static class PrivacyOptOutLocation extends UrbnSerializable {
        public String countryCode;
        public String regionCode;

        public AgeRestrictions ageRestrictions;

        public static class AgeRestrictions extends UrbnSerializable {
            public int lower;
            public int upper;
        }
    }
}
