/*
 * Jackson model of one cart line: its IDs, quantity, catalog info and string prices. Its color,
 * size, image and low-stock helpers all read the first item of the catalog info's primary slice
 * and that item's first included sku. getSize and isSoldOut catch any exception and return a
 * default; the other helpers do not. Equality and hashing cover all six data fields, and price
 * info compares only on linePrice.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.data.helper.ShopHelper;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A class that represents a Cart item which holds information about the individual product
 * which exist in the shopping cart.
 */
public class UrbnCartItem extends UrbnSerializable {
    public String id;
    public String productId;
    public String skuId;
    public int quantity;
    public UrbnProductDetailResponse catalogInfo = new UrbnProductDetailResponse();
    public PriceInfo priceInfo = new PriceInfo();

    /**
     * Prices are kept as strings. equals, hashCode and toString use only linePrice, so items whose
     * unit prices differ but whose line price matches compare equal.
     */
    public static class PriceInfo extends UrbnSerializable {
        public String linePrice;
        public String unitListPrice;
        public String unitNetPrice;

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                    .append(linePrice)
                    .toHashCode();
        }

        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }

            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final PriceInfo priceInfo = (PriceInfo) object;

            return new EqualsBuilder()
                    .append(linePrice, priceInfo.linePrice)
                    .isEquals();
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this)
                    .append("linePrice", linePrice)
                    .toString();
        }
    }

    /**
     * Returns the first primary slice item's displayName only when that item has at least one
     * included sku, otherwise "".
     */
    @JsonIgnore
    public String getColor(){
        if(!catalogInfo.skuInfo.primarySlice.sliceItems.isEmpty() && !catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.isEmpty()){
            return catalogInfo.skuInfo.primarySlice.sliceItems.get(0).displayName;
        }
        return "";
    }

    /**
     * When the first primary item has skus, the size whose id equals the first sku's sizeId is
     * looked up in the first secondary slice item's includedSizes, and its displayName is
     * returned. With null sizes or no match, the sku's own size string is used. Any exception,
     * such as an empty secondary slice, yields "". Example: sizeId "M1" matching a size displayed
     * as "Medium" returns "Medium".
     */
    @JsonIgnore
    public String getSize(){
        try {
            if(!catalogInfo.skuInfo.primarySlice.sliceItems.isEmpty() && !catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.isEmpty()){
                List<UrbnSkuInfo.Slice.SliceItem.IncludedSize> sizes = catalogInfo.skuInfo.secondarySlice.sliceItems.get(0).includedSizes;
                if(sizes != null){
                    for(UrbnSkuInfo.Slice.SliceItem.IncludedSize size : sizes){
                        if(StringUtils.equals(size.id, catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).sizeId)){
                            return size.displayName;
                        }
                    }
                }
                return catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).size;
            }
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Builds the image from the first primary slice item and the product's style number, or
     * returns null when there are no slice items.
     */
    @JsonIgnore
    public String getProductImageUri(ShopHelper shopHelper) {
        if(!catalogInfo.skuInfo.primarySlice.sliceItems.isEmpty()){
            return  catalogInfo.skuInfo.primarySlice.sliceItems.get(0).getImageUrl(catalogInfo.product.styleNumber, shopHelper);
        }
        return null;
    }

    /**
     * True only when the first sku has availableStatus "1000", stock between 1 and 5 inclusive,
     * and backorder 0. For example, stock 3 with no backorder is true, while stock 0 or 6 is
     * false.
     */
    @JsonIgnore
    public boolean isAlmostGone() {
        if(catalogInfo.skuInfo.primarySlice.sliceItems.isEmpty() || catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.isEmpty()){
            return false;
        }

        final int stock = catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).stockLevel;
        final int backorder = catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).backorder;
        return "1000".equals(catalogInfo.skuInfo.primarySlice.sliceItems.get(0).includedSkus.get(0).availableStatus) && stock <= 5 && stock > 0 && backorder == 0;
    }

    @JsonIgnore
    public boolean isSoldOut() {
        try {
            // Sold out when no sku is available or the total stock is below the line quantity. For
            // example, stock 2 with quantity 3 is sold out; any exception while reading also
            // counts as sold out.
            return !catalogInfo.skuInfo.hasAvailableSku || catalogInfo.skuInfo.totalStockLevel < quantity;
        } catch (Exception exception) {
        }
        return true;
    }

    /**
     * Hashes the same six fields that equals compares, so the two stay consistent.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(productId)
                .append(skuId)
                .append(catalogInfo)
                .append(priceInfo)
                .append(quantity)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final UrbnCartItem urbnCartItem = (UrbnCartItem) object;

        return new EqualsBuilder()
                .append(id, urbnCartItem.id)
                .append(productId, urbnCartItem.productId)
                .append(skuId, urbnCartItem.skuId)
                .append(catalogInfo, urbnCartItem.catalogInfo)
                .append(priceInfo, urbnCartItem.priceInfo)
                .append(quantity, urbnCartItem.quantity)
                .isEquals();
    }

}
