package com.telvalor.android.repository

/**
 * Used to identify a product in a request payload.
 *
 * @param paramKey The key within the request payload (e.g. productId)
 */
enum class ProductIdentifierType(val paramKey: String) {
    PRODUCT_ID("productId"),
    SKU_ID("sku"),
    SLUG("slug"),
    /**
     * The payload key differs from the constant name, so send paramKey, never the enum name.
     */
    GTIN("igtin")
}
