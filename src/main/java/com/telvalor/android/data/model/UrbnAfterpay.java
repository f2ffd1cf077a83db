package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.NumberFormat;

/**
 * Instalment data with a count, a per-payment amount and a status. The two formatters fill
 * placeholders in message templates with amounts formatted by the caller's NumberFormat.
 */
public class UrbnAfterpay extends UrbnSerializable {

    public static final String KEY_QUALIFY = "AP_PROD_QUALIFY_MSG";
    public static final String KEY_NOTIFY = "AP_PROD_NOTIFY_MSG";
    public static final String KEY_AFTERPAY_METHOD_TYPE = "AFTERPAY";


    public int numOfPayments;
    public float payment;
    public String status;
    /**
     * Replaces {{numInstallments}} with numOfPayments and {{paymentAmount}} with the formatted
     * payment. Any exception, including a null template or formatter, makes the method return an
     * empty string instead of partly filled text.
     */
    @JsonIgnore
    public String getFormattedDisplayTextForQualify(String messageTxt, NumberFormat numberFormat) {
        String payment;
        try {
            payment = numberFormat.format(this.payment);
            // replaceAll reads "$" in a replacement as a group reference, so a leading "$" is
            // escaped. For example, 12.5 formatted as "$12.50" becomes "\$12.50", which is
            // inserted as "$12.50". Only a leading "$" is escaped.
            if (payment.startsWith("$")) {
                payment = "\\" + payment;
            }
            messageTxt = messageTxt.replaceAll("\\{\\{numInstallments\\}\\}", String.valueOf(numOfPayments));
            messageTxt = messageTxt.replaceAll("\\{\\{paymentAmount\\}\\}", payment);
        } catch (Exception e) {
            return "";
        }
        return messageTxt;
    }

    @JsonIgnore
    public String getFormattedDisplayTextForNotify(String messageText, float minRange, float maxRange, NumberFormat numberFormat) {
        String minRangePrice;
        String maxRangePrice;
        try {
            minRangePrice = numberFormat.format(minRange);
            if (minRangePrice.startsWith("$")) {
                minRangePrice = "\\" + minRangePrice;
            }
            maxRangePrice = numberFormat.format(maxRange);
            if (maxRangePrice.startsWith("$")) {
                maxRangePrice = "\\" + maxRangePrice;
            }
            messageText = messageText.replaceAll("\\{\\{minRange\\}\\}", String.valueOf(minRangePrice));
            messageText = messageText.replaceAll("\\{\\{maxRange\\}\\}", String.valueOf(maxRangePrice));
        } catch (Exception e) {
            return "";
        }
        return messageText;
    }

}
