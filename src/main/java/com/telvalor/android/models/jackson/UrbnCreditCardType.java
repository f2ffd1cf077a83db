package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.io.Serializable;

/**
 * This enum represents all possible credit card types that can accompany a credit card transaction.
 * <p>
 * Add values to this enum represent any additional possible credit card options.
 */
public enum UrbnCreditCardType implements Serializable {
    //------------------------------------------------------------------------------------
    //#region Enum Types Fields
    //------------------------------------------------------------------------------------

    VISA("VISA", "VISA"),
    /**
     * The first value is the payment code matched exactly; the second is the order history name
     * matched ignoring case.
     */
    MC("MC", "Master Card"),
    /**
     * Display name used when matching order history values.
     */
    AMEX("AMEX", "American Express"),
    /**
     * Order history name matched ignoring case.
     */
    DCI("DCI", "Diners Club"),
    /**
     * Order history name matched ignoring case.
     */
    DISC("DISC", "Discover"),
    /**
     * Both values are "JCB", so either form matches.
     */
    JCB("JCB", "JCB"),
    /**
     * Order history name matched ignoring case.
     */
    MSTRO("MSTRO", "Maestro"),
    /**
     * Fallback with no values; fromString never matches it directly and returns it only when
     * nothing else matches.
     */
    UNKNOWN;


    /**
     * Exact code for payments; null only for UNKNOWN.
     */
    private final String paymentValue; //same as ecomPaymentTypeValue
    /**
     * Order history name; null only for UNKNOWN.
     */
    private final String orderHistoryValue;

    /**
     * Used only by UNKNOWN.
     */
    UrbnCreditCardType() {
        paymentValue = null;
        orderHistoryValue = null;
    }

    /**
     * Takes the payment code first, then the order history name.
     */
    UrbnCreditCardType(String ecomPaymentTypeValue, String orderHistoryValue) {
        this.paymentValue = ecomPaymentTypeValue;
        this.orderHistoryValue = orderHistoryValue;
    }


    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Accessors
    //------------------------------------------------------------------------------------

    /**
     * Returns the Urbn credit card type from the created by the Ecommerce API component
     *
     * @param value payment type to compare
     * @return The located enumeration, or UNKNOWN if not located.
     */
    @JsonCreator
    public static UrbnCreditCardType fromString(String value) {
        // Checks values in declaration order, so the first entry matching either form wins.
        for (UrbnCreditCardType type : UrbnCreditCardType.values()) {
            // Payment codes match case-sensitively, so "visa" fails here but matches VISA's order
            // history name "VISA" on the next check.
            if ((type.paymentValue != null) && type.paymentValue.equals(value)) {
                return type;
            }
            // Order history names match ignoring case, e.g. "master card" gives MC.
            if ((type.orderHistoryValue != null) && type.orderHistoryValue.equalsIgnoreCase(value)) {
                return type;
            }
        }

        // Null and unrecognised input both give UNKNOWN, never null.
        return UNKNOWN;
    }

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Overrides
    //------------------------------------------------------------------------------------

    @Override
    public String toString() {
        // UNKNOWN prints as "Unknown Value"; every other type prints its payment code, e.g. MC
        // prints "MC".
        return paymentValue != null ? paymentValue : "Unknown Value";
    }

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------
}
