/*
 * Holds a related product's identifiers, low-to-high list and sale price ranges, display name,
 * image and reviews; every field may be null.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedProduct(
    val productId: String?,
    val styleNumber: String?,
    val viewCode: String?,
    val colorCode: String?,
    val listPriceLow: Double?,
    val listPriceHigh: Double?,
    val salePriceLow: Double?,
    val salePriceHigh: Double?,
    val displayName: String?,
    val defaultImage: String?,
    val reviews: ProductReview?
) : Parcelable
