package com.telvalor.apiservices.routes.sizeguide

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.sizeguide.models.SizeGuidesResponse

/**
 * Manages where the data can be located.
 *
 */
class SizeGuideDataSource(val service: SizeGuideService) {

    companion object {
        /**
         * Sent as the {version} path segment, for example "size-guides/v2/<slug>".
         */
        const val SIZE_GUIDE_VERSION = "v2"
    }

    /**
     * Method to fetch the Size Guide Information for a given slug
     * @param sizeGuideSlug - String to fetch guide info for
     * @return An [ApiResult] with success or an error
     */
    suspend fun getSizeGuideInfo(sizeGuideSlug: String): ApiResult<SizeGuidesResponse> =
            service.fetchSizeGuide(SIZE_GUIDE_VERSION, sizeGuideSlug)
}
