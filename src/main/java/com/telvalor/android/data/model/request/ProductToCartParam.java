/*
 * Public-field parameter object describing one product to add to a cart, with its ids, quantity,
 * fulfillment and cart type, plus an optional e-gift card whose delivery date is split into day,
 * month and year numbers.
 */
package com.telvalor.android.data.model.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.data.model.UrbnSerializable;

import java.util.Calendar;

public class ProductToCartParam extends UrbnSerializable {
    public String offerId;
    public String skuId;
    public String productId;
    public int quantity;
    public String sizeDisplayValue;
    public String fulfillmentType;
    public String poolId;
    public String cartType;
    public EGiftCard eGiftCard;

    public static class EGiftCard extends UrbnSerializable {
        public String name;
        public String message;
        public String emailAddress;
        public DeliveryDate deliveryDate;

        public EGiftCard(String name, String message, String emailAddress, DeliveryDate deliveryDate) {
            this.name = name;
            this.message = message;
            this.emailAddress = emailAddress;
            this.deliveryDate = deliveryDate;
        }

        public static class DeliveryDate extends UrbnSerializable {
            public int day;
            public int month;
            public int year;

            @JsonIgnore
            public DeliveryDate(long date) {
                // A zero timestamp leaves day, month and year at 0 rather than converting the
                // epoch.
                if (date != 0) {
                    // Calendar.getInstance uses the device's default time zone, so the same millis
                    // can give a different day in another zone.
                    Calendar deliveryDate = Calendar.getInstance();
                    deliveryDate.setTimeInMillis(date);
                    day = deliveryDate.get(Calendar.DAY_OF_MONTH);
                    // Calendar months are zero-based, so March gives 2 and is stored as 3.
                    month = deliveryDate.get(Calendar.MONTH) + 1;
                    year = deliveryDate.get(Calendar.YEAR);
                }
            }
        }
    }
}
