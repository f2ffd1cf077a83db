/*
 * Holds one SKU's record as a flat set of optional fields that kotlinx.serialization maps to and
 * from a structured format such as JSON, with nested objects and the pools map handed to their own
 * serializable types.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a field missing from the input decodes as
 * null instead of raising a missing-field error, and callers must null-check each value before
 * use. The nested types, including the ProductPool values of pools, need serializers of their own
 * for the one generated here to compile. As a data class, its equals, hashCode and copy take in
 * all of these properties.
 */
@Serializable
data class ProductSkuResponse(
    val displayName: String? = null,
    val skuId: String? = null,
    val offerId: String? = null,
    val siteId: String? = null,
    val pool: String? = null,
    val pools: Map<String, ProductPool>? = null,
    val currencyCode: String? = null,
    val sizeId: String? = null,
    val size: String? = null,
    val sizeType: Int? = null,
    val sizeTypeCode: String? = null,
    val colorId: String? = null,
    val color: String? = null,
    val type: String? = null,
    val discountable: Boolean? = null,
    val giftWrappable: Boolean? = null,
    val nonReturnable: Boolean? = null,
    val storeReturn: Boolean? = null,
    val hasShippingCharges: Boolean? = null,
    val ipBrandCode: String? = null,
    val isAvailable: Boolean? = null,
    val availableStatus: Int? = null,
    val availabilityOffsetDays: Int? = null,
    val availabilityMinInv: Int? = null,
    val isDropShip: Boolean? = null,
    val overweightCharge: String? = null,
    val parentProduct: String? = null,
    val retailSku: String? = null,
    val gtinNumber: String? = null,
    val shippingCharge: Double? = null,
    val backInStockNotificationEligible: Boolean? = null,
    val isFlatRate: Boolean? = null,
    val isFlatRateChoice: Boolean? = null,
    val shipRestriction: ProductSkuShipRestriction? = null,
    val additionalShippingInfo: ProductSkuAdditionalShippingInfo? = null,
    val isDimeout: Boolean? = null,
    val coordinateGroup: String? = null,
    val markdownState: String? = null,
    val collectionPointEligible: Boolean? = null,
    val minShippingPrice: Double? = null,
    val lastStockLevelChangeDate: Long? = null,
    val returnRestockInfo: ReturnStockInfo? = null,
    val listPrice: Double? = null,
    val salePrice: Double? = null,
    val markdownFlag: Boolean? = null,
    val stockLevel: Int? = null,
    val backorder: Int? = null,
    val availabilityDate: Long? = null,
    val smartSku: String? = null,
    val grade: String? = null,
    val paymentNotifications: ProductPaymentNotification? = null,
    val lowMargin: Boolean? = null,
    val productId: String? = null
)
