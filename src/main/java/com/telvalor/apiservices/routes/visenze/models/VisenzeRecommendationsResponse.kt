/*
 * Kotlin serialization models that turn a recommendations JSON payload into typed results, with
 * snake_case keys mapped to camelCase properties.
 */
package com.telvalor.apiservices.routes.visenze.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * result is required, while reqid and product_types decode to null when absent.
 */
@Serializable
data class VisenzeRecommendationsResponse(
    val result: List<VisenzeRecommendation>,
    @SerialName("reqid")
    val reqId: String? = null,
    @SerialName("product_types")
    val productTypes: List<VisenzeProductType>? = null,
) {
    @Serializable
    data class VisenzeProductType(
        val type: String
    )

    /**
     * product_id, main_image_url and data must be present or decoding fails; tags and best_images
     * fall back to null.
     */
    @Serializable
    data class VisenzeRecommendation(
        @SerialName("product_id")
        val productId: String,
        @SerialName("main_image_url")
        val mainImageUrl: String,
        val data: VisenzeRecommendationData,
        val tags: VisenzeRecommendationTags? = null,
        @SerialName("best_images")
        val bestImages: List<VisenzeRecommendationBestImage>? = null,
    ) {
        /**
         * product_type is a list of strings, not a single string, and may be missing.
         */
        @Serializable
        data class VisenzeRecommendationData(
            val title: String,
            @SerialName("product_type")
            val productType: List<String>? = null,
        )

        @Serializable
        data class VisenzeRecommendationTags(
            val category: String? = null
        )

        /**
         * Both url and type are required for every image entry.
         */
        @Serializable
        data class VisenzeRecommendationBestImage(
            val url: String,
            val type: String,
        )
    }
}
