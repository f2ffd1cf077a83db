/*
 * Wraps a product with its SKU info, face-out image, slug and review summary, and derives display
 * decisions from them. getCatalogImage picks an image URL through the shop's single-image
 * template, isTopRated applies configured review thresholds, and the pre-sale checks compare
 * product and slice go-live times, in epoch seconds, with the current clock.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.data.helper.ShopHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang.StringUtils;

public class UrbnProductDetailResponse extends UrbnSerializable {
    /**
     * Format strings with one %s placeholder for a product id, one per region prefix.
     */
    public static final String US_PRODUCT_ID_FORMAT = "UO-%s-000";
    public static final String UK_PRODUCT_ID_FORMAT = "UOEU-%s-000";

    public UrbnProduct product = new UrbnProduct();
    public UrbnSkuInfo skuInfo = new UrbnSkuInfo();
    public String faceOutImage;
    public String faceOutColorCode;
    public String productSlug;
    public Reviews reviews;
    @JsonIgnore
    public boolean isFailedLookup;

    public static class Reviews extends UrbnSerializable {
        public Double averageRating;
        public int count;
    }

    public static class Size extends UrbnSerializable {
        public String displayName;
        public String id;
    }

    @JsonIgnore
    public boolean isSliceInfoValid() {
        return skuInfo != null &&
                skuInfo.primarySlice != null &&
                skuInfo.primarySlice.sliceItems != null &&
                !skuInfo.primarySlice.sliceItems.isEmpty();
    }

    @JsonIgnore
    public boolean isSoldOutExpandedTemplate() {
        // True only for a successful lookup with no available SKU on a product flagged to display
        // as sold out.
        return !isFailedLookup && !skuInfo.hasAvailableSku && product.displaySoldOut;
    }

    /**
     * Prefers a facet image whose color matches a primary slice item, then the face-out image,
     * then the product's default image.
     * @return the formatted image url, or null if no image is available
     */
    @JsonIgnore
    public String getCatalogImage(ShopHelper shopHelper) {
        String imageTemplateSingle = shopHelper.getImageTemplateSingle();
        if (product.facets != null && product.facets.colors != null) {
            // Colors are scanned in facet order and each is tested against every slice item, so
            // the first facet color with a face-out image that any slice item matches wins,
            // whatever the slice order.
            for (UrbnProduct.Facets.Color color : product.facets.colors) {
                if (skuInfo != null && skuInfo.primarySlice != null && skuInfo.primarySlice.sliceItems != null) {
                    for (UrbnSkuInfo.Slice.SliceItem sliceItem : skuInfo.primarySlice.sliceItems) {
                        if (color.faceoutImage != null && StringUtils.equals(sliceItem.code, color.colorId)) {
                            return String.format(imageTemplateSingle, color.faceoutImage);
                        }
                    }
                }
            }
        }
        if (faceOutImage != null && !faceOutImage.isEmpty()) {
            return String.format(imageTemplateSingle, faceOutImage);
        } else if (product.defaultImage != null && !product.defaultImage.isEmpty()) {
            return String.format(imageTemplateSingle, product.defaultImage);
        }
        return null;
    }

    @JsonIgnore
    public boolean isTopRated(UrbnContentfulAppConfig.Item.Features.FeatureConfig.ReviewConfig reviewConfig) {
        if (reviews == null || reviews.averageRating == null || reviewConfig == null || reviewConfig.topRatedThreshold == null) {
            return false;
        }
        // BigDecimal.valueOf goes through the double's decimal text, so 4.45 rounds half-up to
        // 4.5; with a threshold of 4.5 and enough reviews the product counts as top rated.
        double roundedRating = BigDecimal.valueOf(reviews.averageRating)
                .setScale(1, RoundingMode.HALF_UP)
                .doubleValue();
        return reviews.count >= reviewConfig.topRatedCount && roundedRating >= reviewConfig.topRatedThreshold;
    }

    @JsonIgnore
    public boolean isFullyPreSale() {
        // A future product go-live is enough; otherwise every slice item must be pre-sale, and the
        // empty check matters because allMatch on an empty stream returns true.
        return isPreSaleProduct() ||
                (skuInfo.primarySlice != null && skuInfo.primarySlice.sliceItems != null &&
                        !skuInfo.primarySlice.sliceItems.isEmpty() && skuInfo.primarySlice.sliceItems.stream().allMatch(this::isPreSaleSliceItem));
    }

    @JsonIgnore
    public boolean hasPreSaleSku() {
        // One future-dated slice item is enough here, and the product's own go-live time is not
        // consulted.
        return skuInfo.primarySlice != null &&
                skuInfo.primarySlice.sliceItems != null
                && skuInfo.primarySlice.sliceItems.stream().anyMatch(this::isPreSaleSliceItem);
    }

    private boolean isPreSaleSliceItem(UrbnSkuInfo.Slice.SliceItem sliceItem) {
        return sliceItem != null && sliceItem.goLiveDateTime != null && sliceItem.goLiveDateTime > getCurrentTimeSeconds();
    }

    private boolean isPreSaleProduct() {
        return product.goLiveDateTime != null && product.goLiveDateTime > getCurrentTimeSeconds();
    }

    private double getCurrentTimeSeconds(){
        // Dividing by 1000.0 keeps the fraction, so 1500 ms becomes 1.5 seconds, comparable with
        // the Double go-live times.
        return System.currentTimeMillis() / 1000.0;
    }
}
