/*
 * Size and fit text for a product, decoded by Moshi.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so any of them may be absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductSizeAndFit(
        val sizeType: String?,
        val specifications: String?,
        val dimensions: String?
): Parcelable
