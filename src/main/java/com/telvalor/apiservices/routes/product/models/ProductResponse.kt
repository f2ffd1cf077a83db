/*
 * Describes the JSON shape of a product record as nested kotlinx.serialization data classes,
 * decoded top-down from ProductResponse into its sku, social and product parts. Fields with a
 * default may be absent from the input and then read as null; fields without one must be present,
 * or decoding fails.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses each property name as its JSON key, since no other key names are
 * given here, so renaming a property changes the key it expects.
 */
@Serializable
data class ProductResponse(
    val id: String,
    val productId: String,
    val productSlug: String? = null,
    val styleNumber: String,
    val skuInfo: SkuInfo,
    val social: Social? = null,
    val product: Product,
) {

    /**
     * Only primarySlice, secondarySlice and hasAvailableSku are required here; every price, stock
     * count and flag may be missing and reads as null.
     */
    @Serializable
    data class SkuInfo(
        val listPriceLow: Double? = null,
        val listPriceHigh: Double? = null,
        val salePriceLow: Double? = null,
        val salePriceHigh: Double? = null,
        val totalStockLevel: Int? = null,
        val markdownState: String? = null,
        val allSkusCollectionPointEligible: Boolean? = null,
        val primarySlice: PrimarySlice,
        val secondarySlice: SecondarySlice,
        val hasAvailableSku: Boolean,
    ) {
        @Serializable
        data class PrimarySlice(
            val name: String? = null,
            val displayLabel: String? = null,
            val sliceItems: List<SliceItem>,
        ) {
            /**
             * The images key has no default, so each slice item must carry it, though the list
             * itself may be empty.
             */
            @Serializable
            data class SliceItem(
                val id: String,
                val images: List<String>,
                val code: String? = null,
                val displayName: String? = null,
                val swatchUrl: String? = null,
                val hexColor: String? = null,
                // Seconds since the epoch; a color that goes live later is on pre-sale until then.
                val goLiveDateTime: Double? = null,
            )
        }

        /**
         * Both fields are optional, so an empty JSON object decodes to a SecondarySlice with two
         * nulls.
         */
        @Serializable
        data class SecondarySlice(
            val name: String? = null,
            val displayLabel: String? = null,
        )

    }

    /**
     * A missing likes field decodes as null, not zero.
     */
    @Serializable
    data class Social(
        val likes: Int? = null,
    )

    /**
     * Only displayName and the four Boolean flags are required; the two lists may be absent
     * entirely, which is distinct from being empty.
     */
    @Serializable
    data class Product(
        val displayName: String,
        val browseCallOutPrimary: String? = null,
        val displaySoldOut: Boolean,
        val defaultImage: String? = null,
        val isGiftCard: Boolean,
        val isEgiftCard: Boolean,
        val isMarketPlace: Boolean,
        val productId: String? = null,
        val styleNumber: String? = null,
        val supplierSku: String? = null,
        val defaultColorCode: String? = null,
        val parentCategoryId: String? = null,
        val goLiveDateTime: Double? = null,
        val badges: List<Badge>? = null,
        val promotionLabels: List<PromotionalLabel>? = null,
    )

}
