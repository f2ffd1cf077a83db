package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telvalor.android.data.utility.LocaleManager;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UrbnProductDetailResponse extends UrbnSerializable {

    public final static String US_PRODUCT_ID_FORMAT = "UO-%s-000";
    public final static String UK_PRODUCT_ID_FORMAT = "UOEU-%s-000";

    public UrbnProduct product = new UrbnProduct();
    public UrbnSkuInfo skuInfo = new UrbnSkuInfo();
    public Reviews reviews = new Reviews();
    public List<Link> links;

    public String faceOutImage;
    public String productSlug;
    @JsonIgnore
    public boolean isFailedLookup;

    @JsonIgnore
    public boolean isSliceInfoValid() {
        return skuInfo != null &&
               skuInfo.primarySlice != null && 
               skuInfo.primarySlice.sliceItems != null && 
               !skuInfo.primarySlice.sliceItems.isEmpty(); 
    }
    
    
    /**
     * In order to handle both 'Expanded Sold Out' and 'Normal Sold Out' vs an enabled product
     * please use the following methods. These methods help parse the InventorySlice and Product displaySoldOut flag
     * Please be mindful to check all logic if changing this
     */
    @JsonIgnore
    public boolean isSoldOutTemplate() {
        // A failed lookup always counts as plain sold out, whatever the sku and display flags say.
        return isFailedLookup ||
                (!skuInfo.hasAvailableSku && !product.displaySoldOut);
    }
    
    @JsonIgnore
    public boolean isSoldOutExpandedTemplate() {
        // Only one of the two templates can be true, since both exclude each other on
        // isFailedLookup and displaySoldOut; with an available sku, neither holds.
        return !isFailedLookup &&
                (!skuInfo.hasAvailableSku && product.displaySoldOut);
    }


    public static class Reviews extends UrbnSerializable {
        public long averageRating;
        public int count;
    }

    public static class Link extends UrbnSerializable {
        public String productSlug;
        public String locale;
    }

    public static class Size extends UrbnSerializable {
        public String id;
        public String displayName;
    }

    /**
     * Returns the catalog image for this style.
     */
    @JsonIgnore
    public String getCatalogImage(LocaleManager localeManager) {
        String baseString;
        // Only the "uo-us" site group uses the US image host; every other group, including an
        // unknown one, falls to the EU host.
        if ("uo-us".equals(localeManager.getLocaleConfiguration().getSiteGroup())) {
            baseString = "http://images.shop.example/is/image/Store/%s?$zoom$&defaultImage=";
        } else {
            baseString = "http://euimages.shop.example/is/image/StoreEU/%s?$zoom$&defaultImage=";
        }

        // 1. If we find a color matching a primary slice item, send it along.
        final String defaultImageNameFromProduct = product.defaultImage;
        if (product.facets != null && product.facets.colors != null) {
            for (UrbnProduct.Facets.Color color : product.facets.colors) {
                if (skuInfo != null && skuInfo.primarySlice != null && skuInfo.primarySlice.sliceItems != null) {
                    for (UrbnSkuInfo.Slice.SliceItem sliceItem : skuInfo.primarySlice.sliceItems) {
                        // The first facet color whose id matches any primary slice item code wins,
                        // so facet order decides the image; colors without a faceoutImage are
                        // skipped.
                        if (color.faceoutImage != null && StringUtils.equals(sliceItem.code, color.colorId)) {
                            return String.format(baseString, color.faceoutImage);
                        }
                    }
                }
            }
        }

        // 2. We didn't find a color, go with the face out image.
        if (faceOutImage != null && !faceOutImage.isEmpty()) {
            // An empty faceOutImage is treated like a missing one and falls through to the product
            // default.
            return String.format(baseString, faceOutImage);

            // 3. No face out image, fall back to the product's default image.
        } else if (defaultImageNameFromProduct != null && !defaultImageNameFromProduct.isEmpty()) {
            return String.format(baseString, defaultImageNameFromProduct);
        }

        // Null means no image name was found at all; callers must handle it.
        return null;
    }
}
