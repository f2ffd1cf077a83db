/*
 * Describes a currency a site accepts, with its decimal and prefix display settings, and maps its
 * code to java.util.Currency.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Currency;

public class UrbnTransactionalCurrency extends UrbnSerializable {

    public String currencyCode;

    public boolean showDecimals;

    public String currencyPrefix;

    @JsonIgnore
    public Currency getCurrency() {
        return Currency.getInstance(currencyCode);
    }

}
