/*
 * A saved or new payment method, built around credit card details, that is mapped to and from
 * JSON. createWith assembles a visible "CREDIT_CARD" payment from raw card fields, and isExpired
 * compares the card's end-of-month expiry with the current time. The id is private, with
 * @JsonProperty on its setter and @JsonIgnore on its getter, so Jackson reads it from incoming
 * JSON but leaves it out when writing.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;

public class UrbnPayment extends UrbnSerializableIncludeUnknown {

    public String paymentType;
    public CreditCardDetail creditCardDetail;
    public Boolean visible;
    private String id;

    /**
     * Creates the card detail up front, so isExpired and the setter can reach it on an instance
     * built by Jackson or by this constructor.
     */
    public UrbnPayment() {
        creditCardDetail = new CreditCardDetail();
    }

    public static class CreditCardDetail extends UrbnSerializableIncludeUnknown {
        public String lastFourDigits;
        public String token;
        public String paymentGateway;
        public String expirationYear;
        public String expirationMonth;
        public String addressId;
        public String cardNumber;
        public UrbnCreditCardType cardType;
        public EncryptionDetails encryptionDetails;
        public UrbnAddress address;

        public static class EncryptionDetails extends UrbnSerializable {
            public String encryptionId;
            public String encryptionType;
        }

        /**
         * Integer.valueOf throws on a null or non-numeric year or month, unlike the safe parse in
         * UrbnOrderDetail. The result is the last millisecond of the expiry month.
         */
        @JsonIgnore
        public long getExpirationLong() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Calendar.YEAR, Integer.valueOf(expirationYear));
            calendar.set(Calendar.MONTH, (Integer.valueOf(expirationMonth) - 1));
            calendar.add(Calendar.MONTH, 1);
            return calendar.getTimeInMillis() - 1;
        }

        /**
         * Sets only the fields needed to submit a new card; the token, gateway and encryption
         * details are left as they were.
         */
        public void setCreditCardDetails(String cardNumber, String expirationMonth, String expirationYear,
                                         String addressId, UrbnCreditCardType cardType) {
            this.cardNumber = cardNumber;
            this.expirationMonth = expirationMonth;
            this.expirationYear = expirationYear;
            this.addressId = addressId;
            this.cardType = cardType;
        }
    }

    /**
     * Builds a visible credit-card payment whose card detail holds only the given number, expiry,
     * address ID and card type; the id stays unset.
     */
    public static UrbnPayment createWith(
            String cardNumber,
            String expirationMonth,
            String expirationYear,
            String addressId,
            UrbnCreditCardType cardType) {
        UrbnPayment payment = new UrbnPayment();
        payment.creditCardDetail = new CreditCardDetail();
        payment.creditCardDetail.setCreditCardDetails(cardNumber, expirationMonth, expirationYear, addressId, cardType);
        payment.paymentType = "CREDIT_CARD";
        payment.visible = true;
        return payment;
    }

    @JsonIgnore
    public boolean isExpired() {
        // Compares against the end of the expiry month, so a card with an expiry of this month
        // stays valid through the whole month.
        long ccExpiration = this.creditCardDetail.getExpirationLong();
        // For example, a card expiring in month "05" of "2030" counts as expired only once the
        // device clock passes 31 May 2030 23:59:59.999 local time.
        long now = Calendar.getInstance().getTimeInMillis();
        return ccExpiration < now;
    }

    @JsonIgnore
    public String getId() {
        return this.id;
    }

    @JsonProperty
    public void setId(String id) {
        this.id = id;
    }
}
