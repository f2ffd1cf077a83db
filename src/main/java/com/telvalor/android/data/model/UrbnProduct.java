/*
 * Holds the product part of a catalog response as public fields that Jackson fills by name. Nested
 * types cover promotion labels, color facets, marketplace seller details and family members.
 * UrbnProductDetailResponse reads displaySoldOut to choose a sold-out template. It also matches
 * facets.colors against sku slice items to pick a catalog image.
 */
package com.telvalor.android.data.model;

import java.util.ArrayList;
import java.util.List;

public class UrbnProduct extends UrbnSerializable {

    public String productId;
    public String styleNumber;
    public String displayName;
    public String description;
    public String longDescription;
    public String brand;
    public boolean isPetite;
    public boolean isVintage;
    public boolean isEgiftCard;
    public boolean isGiftCard;
    public boolean preorderFlag;
    public boolean webExclusive;
    public String defaultImage;
    public boolean displaySoldOut;
    public boolean isMarketPlace;
    public SellerInfo sellerInfo;
    /**
     * Both lists start empty, so code reading a product whose JSON lacks these keys can loop over
     * them without a null check.
     */
    public List<FamilyProduct> familyProducts = new ArrayList<>();
    public List<PromotionLabel> promotionLabels = new ArrayList<>();
    public String browseCallOutPrimary;
    public String pdpCallOutTextPrimary;
    public Facets facets;

    public static class PromotionLabel extends UrbnSerializable {
        public String id;
        public long start_date;
        public long end_date;
    }

    public static class Facets extends UrbnSerializable {
        public List<Color> colors;

        static public class Color extends UrbnSerializable {
            public String colorId;
            public String faceoutImage;
        }
    }

    public static class SellerInfo extends UrbnSerializable {
        public String shopName;
        public String currency;
        public String returnPolicy;
    }

    public static class FamilyProduct extends UrbnSerializable {
        public String styleNumber;
        public String colorCode;
        /**
         * Each family member carries a full detail response, which holds another UrbnProduct, so
         * this structure can nest repeatedly.
         */
        public UrbnProductDetailResponse catalogInfo;
    }
}
