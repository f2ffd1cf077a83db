package com.telvalor.apiservices.routes.loyalty.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMEvent(
    @SerialName("activity_event_name") val activityEventName: String? = null,
    @SerialName("page_id") val pageId: String? = null,
    @SerialName("page_type") val pageType: String? = null,
    @SerialName("product_brand") val productBrand: String? = null,
    @SerialName("page_breadcrumb") val pageBreadcrumb: List<String>? = null,
    @SerialName("product_id") val productId: String? = null,
    @SerialName("product_sku") val productSku: String? = null,
    @SerialName("product_selling_price") val productSellingPrice: String? = null,
    @SerialName("product_image_url") val productImageUrl: String? = null,
    @SerialName("product_name") val productName: String? = null,
    @SerialName("product_pdp_url") val productPdpUrl: String? = null,
    @SerialName("product_slug") val productSlug: String? = null,
    @SerialName("product_markdown_state") val productMarkdownState: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("site_id") val siteId: String? = null,
    @SerialName("site_currency") val siteCurrency: String? = null,
    @SerialName("site_language") val siteLanguage: String? = null,
    @SerialName("site_channel") val siteChannel: String? = null,
    @SerialName("cart_count") val cartCount: Int? = null,
    @SerialName("customer_session") val customerSession: String? = null,
    @SerialName("customer_id") val customerId: String? = null
)
