/*
 * Moshi-parsed, Parcelable family member product holding its identifying codes and an optional
 * nested catalog response.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FamilyProduct(
        val productId: String?,
        val styleNumber: String?,
        val viewCode: String?,
        val colorCode: String?,
        val catalogInfo: ProductResponse?
) : Parcelable
