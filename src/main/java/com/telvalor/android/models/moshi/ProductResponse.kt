/*
 * Holds one product record that a Moshi-generated adapter decodes from JSON, with nested review,
 * social, link and SKU data, and is Parcelable so it can be passed between Android components.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The product, productId and skuInfo fields are non-null and have no defaults, so the generated
 * adapter throws when any of them is missing or null; every other field may be null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductResponse(
        val siteId  : String?,
        val language: String?,
        val links   : List<ProductLink>?,
        val product : ProductPayload,
        val lastModified: Long?,
        val reviews : ProductReview?,
        val social  : ProductSocial?,
        val id      : String?,
        val pool    : String?,
        val productId: String,
        val productSlug: String?,
        val currencyCode: String?,
        val styleNumber: String?,
        val skuInfo : ProductSkuInfo,
        val relatedProducts: Map<String, RelatedProduct>?,
        val faceOutImage: String?,
        val templateInfo: ProductTemplateInfo?
        ): Parcelable
