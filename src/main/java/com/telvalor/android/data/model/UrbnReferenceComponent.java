/*
 * Holds the text, colors, link and image of one module component. UrbnReferenceModule reads the
 * first component's source to choose a product-tray type. It also reads that component's image
 * size to compute an aspect ratio.
 */
package com.telvalor.android.data.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A reference component is a single component of a reference module.
 * For a carousel, this is a single view in the carousel.
 */
public class UrbnReferenceComponent extends UrbnSerializable {
    public static final String ALIGNMENT_VALUE_START = "Left";
    public static final String ALIGNMENT_VALUE_END = "Right";
    /**
     * Compared with the source of a module's first component: the dynamic-yield value selects
     * TYPE_DYNAMIC_YIELD, while category and product_id both select TYPE_PRODUCT_TRAY.
     */
    public static final String TYPE_PRODUCT_TRAY_DY = "dynamic yield";
    public static final String TYPE_PRODUCT_TRAY_CATEGORY = "category";
    public static final String TYPE_PRODUCT_TRAY_IDS = "product_id";

    @JsonIgnore
    public boolean isFromShopHome;

    public String source;
    public String value;
    public String background;
    public String destinationLink;
    public String alignment;
    public String primaryText;
    public String secondaryText;
    public String primaryTextStyleColor;
    public String secondaryTextStyleColor;
    public String altText;
    public Image image;

    public static class Image extends UrbnSerializable {
        /**
         * The file, details and size levels start non-null, but the component's own image field
         * does not, so a lookup through it can still hit null.
         */
        @Nullable
        public File file = new File();

        public static class File extends UrbnSerializable {

            @Nullable
            public String url;

            @Nullable
            public Details details = new Details();

            public static class Details extends UrbnSerializable {
                @Nullable
                public ImageSize image = new ImageSize();

                public static class ImageSize extends UrbnSerializable {
                    @Nullable
                    public int width;

                    @Nullable
                    public int height;
                }
            }
        }
    }

    @JsonIgnore
    public String getDyKey() {
        // Never returns null: a missing value gives the empty string.
        if (value != null) {
            return value;
        }
        return "";
    }
}
