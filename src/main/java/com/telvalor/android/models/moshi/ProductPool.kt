/*
 * Holds three nullable stock levels for a product; bopisStockLevel is read from and written to the
 * JSON name `ispuStockLevel`.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ProductPool(
    val retailStockLevel: Int?,
    val stsStockLevel: Int?,
    @Json(name = "ispuStockLevel")
    val bopisStockLevel: Int?,
) : Parcelable
