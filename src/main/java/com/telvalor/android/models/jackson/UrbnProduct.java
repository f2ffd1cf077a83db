/*
 * Models a catalog product as read from JSON: identity and text fields, family products, color
 * facets, seller info, badges and promotion labels. PromotionLabel.isValidNow and Badge.isActive
 * compare epoch seconds with the current clock, and getBadgeForType uses the badge check to pick
 * the first live badge of a given type.
 */
package com.telvalor.android.models.jackson;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UrbnProduct extends UrbnSerializable {
    public String productId;
    public String supplierSku;
    public String styleNumber;
    public List<FamilyProduct> familyProducts = new ArrayList<>();
    public boolean hasFlatRateSku;
    public String description;
    public String longDescription;
    public String displayName;
    public String defaultColorCode;
    public String defaultImage;
    public String merchandiseClass;
    public String parentCategoryId;
    public Facets facets;
    public Double goLiveDateTime;
    public boolean isMadeToOrder;
    public boolean preorderFlag;
    public SellerInfo sellerInfo;
    public boolean isGiftCard;
    public boolean isEgiftCard;
    public String browseCallOutPrimary;
    public String pdpCallOutTextPrimary;
    public boolean displaySoldOut;
    public boolean isPetite;
    public List<Badge> badges = new ArrayList<>();
    public boolean isMarketPlace;
    public boolean isVintage;
    public boolean webExclusive;
    public String brand;
    public List<PromotionLabel> promotionLabels = new ArrayList<>();

    public static class PromotionLabel extends UrbnSerializable {
        public String id;
        public long start_date;
        public long end_date;

        public boolean isValidNow() {
            // Dates are epoch seconds, so the clock is converted from milliseconds; a start_date
            // of 0 means never valid and an end_date of 0 means no end. Example: now 1000, start
            // 900, end 0 gives true, while start 1000 gives false since both bounds are strict.
            long unixTimeStamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            return start_date != 0 && unixTimeStamp > start_date && (end_date == 0 || unixTimeStamp < end_date);
        }
    }

    public static class SellerInfo extends UrbnSerializable {
        public String shopName;
        public String returnPolicy;
        public String currency;
    }

    public static class FamilyProduct extends UrbnSerializable {
        public String styleNumber;
        public String colorCode;
        public UrbnProductDetailResponse catalogInfo;
    }

    public static class Facets extends UrbnSerializable {
        public List<Color> colors;

        public static class Color extends UrbnSerializable {
            public String colorId;
            public String faceoutImage;
            public List<ColorWay> colorways;

            public static class ColorWay extends UrbnSerializable {
                public String colorMappingAlias;
            }
        }
    }

    public static class Badge extends UrbnSerializable {
        /**
         * The JSON key "type" maps here; getBadgeForType compares it with an enum constant name
         * such as "TOP_RATED".
         */
        @JsonProperty("type")
        public String badgeType;
        @JsonProperty("expiration_date")
        public int expirationDate;

        @JsonIgnore
        public boolean isActive() {
            // An expirationDate of 0 means the badge never expires; otherwise the badge is active
            // strictly before that epoch second.
            return expirationDate == 0 || TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) < expirationDate;
        }
    }

    public enum BadgeType {
        TOP_RATED,
        UO_EXCLUSIVE
    }

    @JsonIgnore
    public Badge getBadgeForType(BadgeType badgeType) {
        // Returns the first badge in list order whose type matches and which is active, or null
        // when badges is null or none match; TextUtils.equals lets a null badge type simply not
        // match.
        if (badges != null) {
            for (Badge badge : badges) {
                if (TextUtils.equals(badge.badgeType, badgeType.toString()) && badge.isActive()) {
                    return badge;
                }
            }
        }
        return null;
    }
}
