/*
 * Review summary for a product, nested in ProductResponse.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only siteGroup may be absent; the adapter throws if a numeric field is missing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductReview(
        val count: Int,
        val averageFit: Int,
        val averageRating: Double,
        val siteGroup: String?): Parcelable
