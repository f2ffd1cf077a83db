/*
 * Describes a country the app can sell into, with its languages, payment methods, currencies and
 * regions, and answers whether AfterPay applies to a given currency by scanning the payment list.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * {@link UrbnSerializable} representing country information
 */
public class UrbnCountry extends UrbnSerializable {

    /**
     * Named group values, group1 through group8, for the groupType field.
     */
    public static final String GROUP_TYPE_1 = "group1";
    public static final String GROUP_TYPE_2 = "group2";
    public static final String GROUP_TYPE_3 = "group3";
    public static final String GROUP_TYPE_4 = "group4";
    public static final String GROUP_TYPE_5 = "group5";
    public static final String GROUP_TYPE_6 = "group6";
    public static final String GROUP_TYPE_7 = "group7";
    public static final String GROUP_TYPE_8 = "group8";


    public String id;
    public String name;
    public String countryCode;
    public String defaultSiteId;
    public String defaultLanguage;
    public String defaultTransactionalCurrency;
    public String groupType;
    public List<UrbnLanguage> languages = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    public List<UrbnTransactionalCurrency> transactionalCurrencies = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();

    @JsonIgnore
    public boolean isAfterPayEnabledForTransactionalCurrency(UrbnTransactionalCurrency transactionalCurrency) {
        // A null currency or a null payment list gives false without scanning.
        if (transactionalCurrency != null && payments != null) {
            for (UrbnCountry.Payment payment : this.payments) {
                // Only active payments whose method type is exactly "AFTERPAY" and which have a
                // currency list count; an active AFTERPAY payment listing "USD" and "CAD" makes a
                // currency with code "CAD" return true, while the same payment marked inactive
                // gives false.
                if (payment.active && StringUtils.equals(payment.methodType, "AFTERPAY") && payment.transactionalCurrencies != null) {
                    for (String tc : payment.transactionalCurrencies) {
                        if (StringUtils.equals(transactionalCurrency.currencyCode, tc)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public static class Payment extends UrbnSerializable {

        public String name;
        public String methodType;
        public boolean active;
        public List<String> transactionalCurrencies = new ArrayList<>();
        public List<AmountRange> amountRanges = new ArrayList<>();

        public static class AmountRange extends UrbnSerializable {

            public String currency;
            /**
             * Boxed Float, so an amount missing from the JSON stays null rather than zero.
             */
            public Float minimumAmount;
            public Float maximumAmount;
        }
    }

    public static class Region extends UrbnSerializable {

        public String id;
        public String regionCode;
        public String description;
    }
}
