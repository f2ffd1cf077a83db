/*
 * Holds a shipping and returns info request made of optional flags, table slugs and string codes
 * or prices, serializable with kotlinx.serialization and parcelable for Android.
 */
package com.telvalor.apiservices.routes.shipping.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so callers set only the fields they have.
 */
@Serializable
@Parcelize
data class ShippingReturnsInfoRequest(
    val isBundle: Boolean? = null,
    val isBackorder: Boolean? = null,
    val isFlatRate: Boolean? = null,
    val isCollectionPointElligible: Boolean? = null,
    val hasRestockFeeCode: Boolean? = null,
    val shippingTableSlug: String? = null,
    val returnsTableSlug: String? = null,
    val marketplaceSellerReturnPolicy: String? = null,
    val shipRestrictionCode: String? = null,
    val shippingSurchargePrice: String? = null
) : Parcelable
