/*
 * Wraps one cart line from the API and derives display and stock facts from the first primary
 * slice item of its catalog data. The color, size and almost-gone checks read sliceItems.get(0)
 * and its first included sku, so each first checks that those lists are non-empty and otherwise
 * returns an empty or negative result. Equality and hashing cover the same six fields, and
 * priceInfo contributes only its line price, through PriceInfo's own equals.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.data.utility.LocaleManager;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * {@link UrbnSerializable} holding information for a CartItem within the API
 */
public class UrbnCartItem extends UrbnSerializable {

    public String id;
    /**
     * Starts as an empty instance, so when the JSON omits it the getters can still dereference it
     * without a top-level null check.
     */
    public UrbnProductDetailResponse catalogInfo = new UrbnProductDetailResponse();
    public PriceInfo priceInfo = new PriceInfo();
    public String skuId;
    public String productId;
    public int quantity;

    /**
     * Get the display color name of the UrbnCartItem.
     *
     * @return The color or an empty string
     */
    @JsonIgnore
    public String getColor() {

        // Both lists must be non-empty, otherwise the empty string is returned instead of a color
        // from an item with no skus.
        if (catalogInfo.skuInfo.primarySlice.sliceItems.isEmpty() || catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.isEmpty()) {
            return "";
        } else {
            return catalogInfo.skuInfo.primarySlice.sliceItems.get(0).displayName;
        }
    }

    /**
     * Get the size of the item.
     *
     * @return The size name or an empty string
     */
    @JsonIgnore
    public String getSize() {

        // Stays empty when the lookup throws, because the catch falls through to the final return.
        String size = "";

        try {

            if (catalogInfo.skuInfo.primarySlice.sliceItems.isEmpty() || catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.isEmpty()) {
                size = "";
            } else {

                // Sizes come from the secondary slice, while the size id comes from the primary
                // slice's first sku; a sku with sizeId "S2" returns the display name of the
                // included size whose id is "S2".
                final List<UrbnSkuInfo.Slice.SliceItem.IncludedSize> includedSizes = catalogInfo.skuInfo.secondarySlice.sliceItems.get(0).includedSizes;

                if (includedSizes != null) {
                    for (UrbnSkuInfo.Slice.SliceItem.IncludedSize includedSize : includedSizes) {

                        if (StringUtils.equals(includedSize.id, catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).sizeId)) {
                            return includedSize.displayName;
                        }
                    }
                }

                // Reached when the size list is null or no entry matches the sku's size id, so the
                // sku's own size value is used.
                size = catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).size;
            }
        } catch (Exception pokemon) {
        }

        return size;
    }

    /**
     * Get the URL for the product image
     *
     * @return The image URL or null
     */
    @JsonIgnore
    public String getProductImageUri(LocaleManager localeManager) {

        // Unlike the other getters, this one has no included-sku check and no catch, and it yields
        // null instead of an empty string.
        if (catalogInfo.skuInfo.primarySlice.sliceItems.isEmpty()) {
            return null;
        } else {
            return catalogInfo.skuInfo.primarySlice.sliceItems.get(0).getImageUrl(catalogInfo.product.styleNumber, localeManager);
        }
    }

    /**
     * Whether or not the inventory for the sku is almost gone (not backorderable and quantity <= 5)
     *
     * @return True or false
     */
    @JsonIgnore
    public boolean isAlmostGone() {

        if (catalogInfo.skuInfo.primarySlice.sliceItems.isEmpty() || catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.isEmpty()) {
            return false;
        } else {

            final int stockLevel = catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).stockLevel;
            final int backorderQuantity = catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).backorder;
            final String availableStatus = catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).availableStatus;

            // All four must hold: stockLevel 3, backorder 0 and status "1000" gives true, while
            // stockLevel 0 or backorder 2 gives false.
            return StringUtils.equals("1000", availableStatus) && stockLevel <= 5 && stockLevel > 0 && backorderQuantity == 0;
        }
    }

    /**
     * Whether or not the inventory for this sku is completely sold out
     *
     * @return True or false
     */
    @JsonIgnore
    public boolean isSoldOut() {

        try {

            // True when no sku is available or the quantity exceeds total stock, e.g.
            // totalStockLevel 2 with quantity 3; any exception while reading, such as a null
            // skuInfo, reports not sold out.
            return !catalogInfo.skuInfo.hasAvailableSku || catalogInfo.skuInfo.totalStockLevel < quantity;

        } catch (Exception pokemon) {

            return false;
        }
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder().append(id).append(productId).append(skuId).append(catalogInfo).append(priceInfo).append(quantity).toHashCode();
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        UrbnCartItem that = (UrbnCartItem) other;

        return new EqualsBuilder().append(this.id, that.id).append(this.productId, that.productId).append(this.skuId, that.skuId)
                .append(this.catalogInfo, that.catalogInfo).append(this.priceInfo, that.priceInfo).append(this.quantity, that.quantity)
                .isEquals();
    }

    /**
     * Unit prices are carried but ignored by equals, hashCode and toString, so two PriceInfo
     * values with the same line price compare equal even when their unit prices differ.
     */
    public static class PriceInfo extends UrbnSerializable {

        public String unitNetPrice;
        public String unitListPrice;
        public String linePrice;

        @Override
        public int hashCode() {

            return new HashCodeBuilder().append(linePrice).toHashCode();
        }

        @Override
        public boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if ((other == null) || (getClass() != other.getClass())) {
                return false;
            }

            PriceInfo that = (PriceInfo) other;

            return new EqualsBuilder().append(this.linePrice, that.linePrice).isEquals();
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this).append("linePrice", linePrice).toString();
        }
    }
}
