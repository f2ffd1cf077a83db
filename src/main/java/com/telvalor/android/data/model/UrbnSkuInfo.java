/*
 * Models a product's SKU data as read from JSON: price ranges, stock totals, afterpay data and two
 * slices. Each slice holds slice items that carry images, sizes, SKUs and colorways. Methods
 * marked JsonIgnore derive values from the parsed fields and are kept out of serialization.
 * IncludedSku compares availableStatus against the status constants, together with its stock and
 * backorder counts, to pick an availability state. Slice items build image URLs from the region
 * templates, choosing US or EU from the locale's site group.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.telvalor.android.data.utility.LocaleManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class UrbnSkuInfo extends UrbnSerializable {

    /**
     * These are the values of IncludedSku.availableStatus that the checks below compare against. A
     * status with any other value matches none of those checks.
     */
    public static final String AVAILABILITY_STATUS_AVAILABLE = "1000";
    public static final String AVAILABILITY_STATUS_UNAVAILABLE = "1111";
    public static final String AVAILABILITY_STATUS_BACK_ORDER = "1003";

    /**
     * The three %s slots take, in order, the product id, the slice item code and an image name.
     */
    public static final String US_IMAGE_URL_TEMPLATE = "http://images.shop.example/is/image/ShopImages/%s_%s_%s?$zoom$&defaultImage=";
    public static final String EU_IMAGE_URL_TEMPLATE = "http://euimages.shop.example/is/image/ShopImagesEU/%s_%s_%s?$zoom$&defaultImage=";

    /**
     * This template has one %s slot, which getImageUrl(String) fills with the item id and the
     * first image name joined by an underscore.
     */
    public static final String US_IMAGE_URL_TEMPLATE_SINGLE_CODE = "http://images.shop.example/is/image/ShopImages/%s?$zoom$&defaultImage=";
    public static final String EU_IMAGE_URL_TEMPLATE_SINGLE_CODE = "http://euimages.shop.example/is/image/ShopImagesEU/%s?$zoom$&defaultImage=";

    /**
     * Both slices start empty, so loops over sliceItems work before any JSON is applied, unless
     * the field is later replaced with null.
     */
    public Slice primarySlice = new Slice();
    public Slice secondarySlice = new Slice();
    public UrbnAfterpay afterpay = new UrbnAfterpay();
    public String salePriceLow;
    public String salePriceHigh;
    public String listPriceLow;
    public String listPriceHigh;
    public String markdownState;
    public boolean hasAvailableSku;
    public int totalStockLevel;

    /**
     * Returns the position of the first primary slice item that lists a colorway with the given
     * name. The labeled break leaves both loops at that first match. When nothing matches, the
     * result is 0, the same value as a match on the first item. Because StringUtils.equals treats
     * two nulls as equal, a null id matches a colorway whose name is null.
     */
    @JsonIgnore
    public int getColorWayPrimarySliceIndex(String colorwayId) {
        int index = 0;
        mainLoop:
        for (int i = 0; i < primarySlice.sliceItems.size(); i++) {
            Slice.SliceItem sliceItem = primarySlice.sliceItems.get(i);
            for (Slice.SliceItem.Colorway colorway : sliceItem.colorways) {
                if (StringUtils.equals(colorwayId, colorway.name)) {
                    index = i;
                    break mainLoop;
                }
            }
        }

        return index;
    }


    public static class Slice extends UrbnSerializable {

        public String name;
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
            public List<Colorway> colorways = new ArrayList<>();


            public static class IncludedSize extends UrbnSerializable {
                public String id;
                public String displayName;
            }

            public static class IncludedSku extends UrbnSerializable {
                public String offerId;
                public String productId;
                public String skuId;
                public String availableStatus;
                public String salePrice;
                public String color;
                public String listPrice;
                public String sizeTypeCode;
                public String sizeId;
                public String size;
                public UrbnAfterpay afterpay = new UrbnAfterpay();
                public int stockLevel;
                public int backorder;
                public String logisticClass;
                public String markdownState;
                public String type;
                public Long minShippingPrice;
                @JsonDeserialize(using = UrbnPool.CollectionDeserializer.class)
                public List<UrbnPool> pools = new ArrayList<>();
                public Long availabilityDate;
                public boolean isDropShip;


                /**
                 * This is true only for an available status with 1 to 5 units in stock and no
                 * backorder. For example, a stockLevel of 5 passes, while 6 or 0 fails.
                 */
                @JsonIgnore
                public boolean isAlmostGoneConvenience() {
                    return AVAILABILITY_STATUS_AVAILABLE.equals(availableStatus) && (stockLevel <= 5 && stockLevel > 0) && backorder == 0;
                }

                /**
                 * Pre-order and back-order both need the back-order status and a positive
                 * backorder. The product's preorderFlag decides which of the two applies, so a SKU
                 * never satisfies both.
                 */
                @JsonIgnore
                public boolean isPreOrderConvenience(UrbnProduct urbnProduct) {
                    return (AVAILABILITY_STATUS_BACK_ORDER.equals(availableStatus) && urbnProduct.preorderFlag && backorder > 0);
                }

                @JsonIgnore
                public boolean isBackOrderConvenience(UrbnProduct urbnProduct) {
                    // Drop-ship SKUs are excluded here and reported by isDropShipConvenience
                    // instead.
                    return (AVAILABILITY_STATUS_BACK_ORDER.equals(availableStatus) && !isDropShip && backorder > 0) && !urbnProduct.preorderFlag;
                }

                @JsonIgnore
                public boolean isDropShipConvenience() {
                    // This is like a back-order, but the SKU must be drop-ship and must also have
                    // an availability date to display.
                    return AVAILABILITY_STATUS_BACK_ORDER.equals(availableStatus) && isDropShip && backorder > 0 && availabilityDate != null;
                }

                @JsonIgnore
                public String getAvailabilityDateForDisplay(LocaleManager localeManager) {
                    // Get Backorder date from date from backend + the padding for the site
                    String backorderDate = StringUtils.EMPTY;
                    // A null availabilityDate yields an empty string rather than null.
                    if (availabilityDate != null) {
                        // availabilityDate holds seconds and Date expects milliseconds. Because
                        // the field is a Long, the multiplication is done in long arithmetic. With
                        // a padding of 3 days, the date shown is three days after the backend
                        // date.
                        Date backOrderDate = new Date(availabilityDate * 1000);

                        // Add backorder padding to date
                        backOrderDate = DateUtils.addDays(backOrderDate, localeManager.getLocaleConfiguration().getSite().backorderPaddingDays);

                        // Formatting in UTC keeps the shown day from shifting with the device's
                        // time zone.
                        backorderDate = localeManager.getDefaultDisplayDateFormat("UTC").format(backOrderDate);
                    }

                    return backorderDate;
                }

                /**
                 * For a back-order SKU this returns the backorder count, otherwise the on-hand
                 * stockLevel. For example, status 1003 with backorder 20 and stockLevel 0 returns
                 * 20.
                 */
                @JsonIgnore
                public int getStockLevelAdjustedForBackorder() {
                    if (AVAILABILITY_STATUS_BACK_ORDER.equals(availableStatus)) {
                        return backorder;
                    }
                    else {
                        return stockLevel;
                    }
                }
            }

            public static class Colorway extends UrbnSerializable {
                public String name;
            }

            /**
             * Returns null when the item has no images. Otherwise it uses only the first image.
             * For example, product 123, code 01 and image b fill the slots as 123_01_b. Any site
             * group other than "uo-us" gets the EU template.
             */
            @JsonIgnore
            public String getImageUrl(String productId, LocaleManager localeManager) {
                if (images == null || images.isEmpty()) {
                    return null;
                }
                else {
                    String urlTemplate;
                    if ("uo-us".equals(localeManager.getLocaleConfiguration().getSiteGroup())) {
                        urlTemplate = US_IMAGE_URL_TEMPLATE;
                    } else {
                        urlTemplate = EU_IMAGE_URL_TEMPLATE;
                    }

                    return String.format(urlTemplate, productId, code, images.get(0));
                }
            }

            @JsonIgnore
            public String getImageUrl(String urlTemplate) {
                if (images == null || images.isEmpty()) {
                    return null;
                }
                else {
                    return String.format(urlTemplate, id + "_" + images.get(0));
                }
            }


            @JsonIgnore
            public List<String> getImageUrls(String productId, LocaleManager localeManager) {
                String urlTemplate;
                if ("uo-us".equals(localeManager.getLocaleConfiguration().getSiteGroup())) {
                    urlTemplate = US_IMAGE_URL_TEMPLATE;
                } else {
                    urlTemplate = EU_IMAGE_URL_TEMPLATE;
                }

                List<String> imagesUrl = new ArrayList<>();
                for (String image : images) {
                    imagesUrl.add(String.format(urlTemplate, productId, code, image));
                }

                return imagesUrl;

            }


        }
    }
}
