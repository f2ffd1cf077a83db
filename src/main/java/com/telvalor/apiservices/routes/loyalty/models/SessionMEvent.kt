/*
 * Models one session activity event as a flat record that kotlinx.serialization encodes and
 * decodes, with each property bound to a JSON key by @SerialName. Every field is nullable and
 * defaults to null, so a payload that leaves out any key still decodes, and the missing property
 * reads as null.
 */
package com.telvalor.apiservices.routes.loyalty.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key, not the property name, decides the field: for example product_sku fills productId,
 * product_id fills productURLPath, and page_breadcrumb fills the list productIds. Renaming a
 * property keeps the JSON the same, while editing a key changes which field is read and written.
 * cart_count is the only Int, so a non-numeric value there fails decoding.
 */
@Serializable
data class SessionMEvent(
    @SerialName("activity_event_name") val sessionMEventType: String? = null,
    @SerialName("page_id") val pageId: String? = null,
    @SerialName("page_type") val pageCategory: String? = null,
    @SerialName("product_brand") val skuBrand: String? = null,
    @SerialName("page_breadcrumb") val productIds: List<String>? = null,
    @SerialName("product_id") val productURLPath: String? = null,
    @SerialName("product_sku") val productId: String? = null,
    @SerialName("product_selling_price") val skuPrice: String? = null,
    @SerialName("product_image_url") val skuImageUrl: String? = null,
    @SerialName("product_name") val skuName: String? = null,
    @SerialName("product_pdp_url") val productURL: String? = null,
    @SerialName("product_slug") val productCode: String? = null,
    @SerialName("product_markdown_state") val skuDiscountStatus: String? = null,
    @SerialName("category_id") val topLevelCategoryId: String? = null,
    @SerialName("category_name") val topLevelCategoryName: String? = null,
    @SerialName("site_id") val siteId: String? = null,
    @SerialName("site_currency") val currencyCode: String? = null,
    @SerialName("site_language") val language: String? = null,
    @SerialName("site_channel") val deviceType: String? = null,
    @SerialName("cart_count") val cartCount: Int? = null,
    @SerialName("customer_session") val tokenId: String? = null,
    @SerialName("customer_id") val userExternalId: String? = null
)
