package com.telvalor.apiservices.routes.sizeguide

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.sizeguide.models.SizeGuidesResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API Service for Size Guide
 */
interface SizeGuideService {
    /**
     * Method to fetch the Size Guide Information for a given slug
     * @param sizeGuideVersion - String to fetch version for
     * @param sizeGuideSlug - String to fetch guide info for
     * @return An [ApiResult] with success or an error
     */
    @GET("size-guides/{version}/{slug}")
    suspend fun fetchSizeGuide(@Path("version") sizeGuideVersion: String, @Path("slug") sizeGuideSlug: String):
            ApiResult<SizeGuidesResponse>
}
