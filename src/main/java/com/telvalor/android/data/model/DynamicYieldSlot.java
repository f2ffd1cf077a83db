/*
 * One product slot of a decision response: a slot id, a SKU, and nested product data with image
 * URL, name and URL, which starts non-null.
 */
package com.telvalor.android.data.model;

public class DynamicYieldSlot extends UrbnSerializable {
    public String slotId;
    public String sku;

    public ProductData productData = new ProductData();

    @SuppressWarnings("unused")
    public static class ProductData extends UrbnSerializable {
        public String image_url;
        public String name;
        public String url;
    }
}
