/*
 * Describes the currency used for a transaction: an ISO code, a display prefix, and whether
 * decimals should be shown.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Currency;

public class UrbnTransactionalCurrency extends UrbnSerializable {
    public String currencyCode;
    public String currencyPrefix;
    public boolean showDecimals;

    @JsonIgnore
    public Currency getCurrency() {
        // Currency.getInstance throws NullPointerException for a null code and
        // IllegalArgumentException for a code it does not recognise.
        return Currency.getInstance(currencyCode);
    }
}
