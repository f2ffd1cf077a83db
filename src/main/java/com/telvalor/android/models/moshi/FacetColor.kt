/*
 * Moshi-parsed, Parcelable color facet linking a color id and its face-out image to nullable
 * colorway entries.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FacetColor(
        val colorId: String?,
        val faceOutImage: String?,
        val colorways: List<ProductColorWays>?
) : Parcelable
