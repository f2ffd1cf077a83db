/*
 * Lightweight order summaries read from JSON, each with display-ready item data and a price kept
 * as strings. lastOrderKey and totalOrdercount sit beside the list, and every collection and price
 * object starts non-null. Each order marks an in-store purchase with transType "S", the same test
 * that UrbnOrderDetail uses.
 */
package com.telvalor.android.models.jackson;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class UrbnOrderHistory extends UrbnSerializable {

    public List<Order> orders = new ArrayList<>();
    public String lastOrderKey;
    public int totalOrdercount;

    public static class Order extends UrbnSerializable {

        public List<Item> items = new ArrayList<>();
        public String id;
        public String status;
        public long orderDate;
        public PriceInfo priceInfo = new PriceInfo();
        public String transType;

        public static class PriceInfo extends UrbnSerializable {
            public String currencySymbol;
            /**
             * Kept as text alongside a separate currency symbol, not as a number, unlike
             * UrbnOrderDetail's float totals.
             */
            public String totalOrderAmt;
        }

        public static class Item extends UrbnSerializable {
            public String id;
            public String productId;
            public String skuId;
            public String displayName;
            public String faceOutImage;
        }

        @JsonIgnore
        public boolean isInStorePurchase() {
            return TextUtils.equals(this.transType, "S");
        }
    }
}
