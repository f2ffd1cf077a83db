/*
 * Maps card brands to codes and number patterns, and identifies a brand either from a raw card
 * number or from a stored code or display name, with UNKNOWN as the fallback.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.io.Serializable;
import java.util.regex.Pattern;

public enum UrbnCreditCardType implements Serializable {

    VISA("VISA", "VISA", "^4[0-9]{12}(?:[0-9]{3})?$"),
    MC("MC", "Master Card", "^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[0-1]|2720)\\d{12,15}$"),
    AMEX("AMEX", "American Express", "^3[47][0-9]{13}$"),
    DCI("DCI", "Diners Club", "^3(?:0[0-5]|[68][0-9])[0-9]{11}$"),
    DISC("DISC", "Discover", "^6(?:011|5[0-9]{2})[0-9]{12}$"),
    JCB("JCB", "JCB", "^(?:2131|1800|35\\d{3})\\d{11}$"),
    /**
     * Has no codes and no pattern, so both lookups skip it and it comes back only as the default.
     */
    UNKNOWN;

    private String paymentValue = null;
    private String orderHistoryValue = null;
    private Pattern pattern = null;

    UrbnCreditCardType() {
    }

    UrbnCreditCardType(final String payment, final String history, final String pattern) {
        this.paymentValue = payment;
        this.orderHistoryValue = history;
        this.pattern = Pattern.compile(pattern);
    }

    public static UrbnCreditCardType fromCardNumber(final String cardNumber) {
        // Scans in declaration order and returns the first matching pattern, so a 16-digit number
        // starting with 4 yields VISA.
        for (final UrbnCreditCardType cardType : UrbnCreditCardType.values()) {
            if (cardType.pattern != null && cardType.pattern.matcher(cardNumber).matches()) {
                return cardType;
            }
        }
        return UNKNOWN;
    }

    @JsonCreator
    public static UrbnCreditCardType fromString(final String value) {
        for (final UrbnCreditCardType cardType : UrbnCreditCardType.values()) {
            // The payment code must match exactly, while the display name is compared ignoring
            // case, so "american express" yields AMEX; Jackson also uses this method to read the
            // enum from JSON.
            if (cardType.paymentValue != null && cardType.paymentValue.equals(value)) {
                return cardType;
            } else if (cardType.orderHistoryValue != null && cardType.orderHistoryValue.equalsIgnoreCase(value)) {
                return cardType;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        if (this.paymentValue != null) {
            return this.paymentValue;
        } else {
            // The text for UNKNOWN, which has no payment code.
            return "Unknown Value";
        }
    }
}
