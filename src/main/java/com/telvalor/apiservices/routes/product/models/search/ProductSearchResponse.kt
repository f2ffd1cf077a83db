/*
 * Defines the serializable shape of a product search result: navigation lists, result records, a
 * total count and query correction or redirect fields. Each record nests metadata whose tile
 * carries product, SKU, review and video data, reusing types from ProductResponse. Every property
 * is nullable with a null default, so keys absent from the payload decode as null.
 */
package com.telvalor.apiservices.routes.product.models.search

import com.telvalor.apiservices.routes.product.models.ProductResponse
import com.telvalor.apiservices.routes.product.models.ProductReview
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchResponse(
    val id: String? = null,
    val availableNavigation: List<SearchAvailableNavigation>? = null,
    val selectedNavigation: List<SearchSelectedNavigation>? = null,
    val records: List<Record>? = null,
    val totalRecordCount: Int? = null,
    val correctedQuery: String? = null,
    val redirect: String? = null,
    val originalQuery: String? = null
) {

    /**
     * Maps the underscore-prefixed payload keys "_id" and "_score" onto id and score through
     * SerialName.
     */
    @Serializable
    data class Record(
        @SerialName("_id")
        val id: String? = null,
        @SerialName("_score")
        val score: Double? = null,
        val collection: String? = null,
        val allMeta: AllMeta? = null
    ) {

        @Serializable
        data class AllMeta(
            val tile: Tile? = null,
            val title: String? = null,
        ) {

            /**
             * tileRecordType has only a getter and no backing field, so kotlinx serialization does
             * not write it. It compares recordType to entry names exactly and case-sensitively on
             * each access.
             */
            @Serializable
            data class Tile(
                val product: ProductResponse.Product? = null,
                val skuInfo: ProductResponse.SkuInfo? = null,
                val reviews: ProductReview? = null,
                val faceOutColorCode: String? = null,
                val faceOutImage: String? = null,
                val recordType: String? = null,
                val video: TileVideo? = null,
            ) {
                // The enum entry whose name equals recordType, or null if none matches.
                val tileRecordType: TileRecordType?
                    get() = recordType?.let { type ->
                        TileRecordType.entries.find { type == it.name }
                    }
            }
        }
    }
}
