/*
 * Describes the content HTTP endpoints for Retrofit, which builds the implementation at runtime
 * from these annotations. Kotlin default arguments fill the optional query parameters. Callers
 * passing only ids therefore get the fixed source types, a first page of 24 items and ORDER
 * sorting.
 */
package com.telvalor.apiservices.routes.productcontent

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.productcontent.models.UGCGalleryResponse
import com.telvalor.apiservices.routes.productcontent.models.UGCResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductContentService {

    /**
     * With knownTypes as defined below, source_types is sent as "UPLOADED,INSTAGRAM_UGC", because
     * joinToString uses each enum constant's name.
     */
    @GET("content/v0/{brandID}/product-media")
    suspend fun fetchUGCForProduct(
        @Path("brandID") brandId: Int,
        @Query("product_source_id") productId: String,
        @Query("source_types") types: String = knownTypes.joinToString(","),
        @Query("multiple_by_source_id") useMultipleSources: Boolean = true
    ): ApiResult<UGCResponse>

    @GET("content/v1/{brandId}/galleries/{galleryId}")
    suspend fun fetchUGCGallery(
        @Path("brandId") brandId: Int,
        @Path("galleryId") galleryId: String,
        @Query("summary") summary: Boolean = false,
        @Query("limit") limit: Int = 24,
        @Query("offset") offset: Int = 0,
        @Query("sort") sort: String = "ORDER"
    ): ApiResult<UGCGalleryResponse>

    /**
     * These constants spell the source_types values by name; only the two in knownTypes are sent
     * by default.
     */
    @Suppress("unused")
    enum class DashHudsonSourceType {
        FACEBOOK_OWNED,
        INSTAGRAM_OWNED,
        INSTAGRAM_STORY,
        INSTAGRAM_STORY_UGC,
        INSTAGRAM_UGC,
        LINKEDIN_OWNED,
        PINTEREST_OWNED,
        THREADS_OWNED,
        TIKTOK_OWNED,
        TIKTOK_UGC,
        TWITTER_OWNED,
        UPLOADED,
    }

    @Suppress("unused")
    enum class GallerySortType {
        ORDER,
        RECENT
    }

    companion object {

        val knownTypes = listOf(
            DashHudsonSourceType.UPLOADED, DashHudsonSourceType.INSTAGRAM_UGC
        )
    }
}
