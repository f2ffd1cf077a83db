/*
 * Models a product's SKU data as two slices, primary and secondary. Each slice item carries
 * images, included sizes and included SKUs with price, stock and availability fields. Product-wide
 * stock totals and low/high list and sale prices are held as strings. getImageUrl builds an item's
 * image address from a format template supplied by ShopHelper.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.data.helper.ShopHelper;

import java.util.ArrayList;
import java.util.List;

public class UrbnSkuInfo extends UrbnSerializable {
    public static final String AVAILABILITY_STATUS_AVAILABLE = "1000";

    /**
     * Both slices start as empty objects, so when the JSON omits a slice, callers can still read
     * sliceItems without a null check.
     */
    public Slice primarySlice = new Slice();
    public Slice secondarySlice = new Slice();

    public int totalStockLevel;
    public boolean hasAvailableSku;
    public boolean allSkusCollectionPointEligible;
    public String listPriceLow;
    public String listPriceHigh;
    public String salePriceLow;
    public String salePriceHigh;
    public String markdownState;

    public static class Slice extends UrbnSerializable {
        public String name;
        public String displayLabel;

        public List<SliceItem> sliceItems = new ArrayList<>();

        public static class SliceItem extends UrbnSerializable {
            public String id;
            public String code;
            public String displayName;
            public String hexColor;

            public String swatchUrl;

            public List<String> images = new ArrayList<>();

            public List<IncludedSize> includedSizes = new ArrayList<>();
            public List<IncludedSku> includedSkus = new ArrayList<>();

            public Double goLiveDateTime;

            public static class IncludedSize extends UrbnSerializable {
                public String id;
                public String displayName;
            }

            public static class IncludedSku extends UrbnSerializable {
                public String sizeId;
                public String skuId;
                public String markdownState;
                public String size;
                public String color;
                public String colorId;
                public String listPrice;
                public String salePrice;
                public int stockLevel;
                public String availableStatus;
                public boolean isDropShip;
                public ReturnRestockInfo returnRestockInfo = new ReturnRestockInfo();
                public String sizeTypeCode;
                /**
                 * Boxed, like minShippingPrice, so these stay null when absent, unlike the int
                 * fields, which default to 0.
                 */
                public Long availabilityDate;
                public int backorder;
                public Long minShippingPrice;
                public String type;
                public String offerId;
                public String logisticClass;
                public String productId;

                public static class ReturnRestockInfo extends UrbnSerializable {
                    public String feeCode;
                }
            }

            @JsonIgnore
            public String getImageUrl(String styleNumber, ShopHelper shopHelper) {
                if (images != null && !images.isEmpty()) {
                    return String.format(shopHelper.getImageTemplate(), styleNumber, code, images.get(0));
                }
                return null;
            }
        }
    }
}
