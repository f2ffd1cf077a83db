package com.telvalor.apiservices.routes.visenze.recommendations

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.visenze.models.VisenzeRecommendationsResponse

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class VisenzeRecommendationsDataSource(
    val service: VisenzeRecommendationsService
) {
    /**
     * Fetches ViSenze recommendations based on a given product id
     */
    suspend fun fetchVisenzeRecommendations(
        userId: String,
        sessionId: String,
        productId: String,
        appKey: String,
        placementId: String,
        limit: Int = 10
    ): ApiResult<VisenzeRecommendationsResponse> {
        // Each call builds a fresh map sent as query parameters; the productId goes in the path,
        // not here, and null values can't be put since every value is a String.
        return service.fetchVisenzeRecommendations(productId, hashMapOf<String, String>().apply {
            put("va_uid", userId)
            put("va_sid", sessionId)
            put("app_key", appKey)
            put("placement_id", placementId)
            // The product page asks for product_type as well; the image search below asks only for
            // title and price.
            put("attrs_to_get", "product_type,title,price")
            // The limit is passed through unchecked, so a zero or negative value reaches the
            // service as it stands.
            put("limit", limit.toString())
            put("show_best_product_images", "true")
        })
    }
    /**
     * Uses the ViSenze service to send a JPEG image to the ViSenze backend to receive product recommendations
     * @param userId - given user's ID
     * @param sessionId - given user's session ID
     * @param imageBytes - JPEG image bytes to send to ViSenze for product recommendations
     * @param appKey - ViSenze application key
     * @param placementId - ViSenze's placement ID
     * @param limit - limit for number of products listed, default is 10
     */
    suspend fun fetchVisenzeImageSearchResults(
        userId: String,
        sessionId: String,
        imageBytes: ByteArray,
        appKey: String,
        placementId: String,
        limit: Int = 10
    ): ApiResult<VisenzeRecommendationsResponse> {
        // The bytes are labelled JPEG whatever they hold; nothing here checks the format or
        // rejects an empty array.
        val requestBody = imageBytes.toRequestBody("image/jpeg".toMediaType())
        val recImage = MultipartBody
            .Part
            .createFormData(
                "image",
                "Image-Search-" + System.currentTimeMillis() + ".jpeg",
                requestBody
            )
        return service.fetchVisenzeImageSearchResults(hashMapOf<String, String>().apply {
            put("va_uid", userId)
            put("va_sid", sessionId)
            put("app_key", appKey)
            put("placement_id", placementId)
            put("attrs_to_get", "title,price")
            put("limit", limit.toString())
        }, recImage)
    }
}
