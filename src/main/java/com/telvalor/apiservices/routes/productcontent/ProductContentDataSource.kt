/*
 * Forwards product and gallery content requests straight to the Retrofit service, with no caching,
 * mapping or error handling. The repository calls it and receives the service's ApiResult
 * unchanged.
 */
package com.telvalor.apiservices.routes.productcontent

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.productcontent.models.UGCGalleryResponse
import com.telvalor.apiservices.routes.productcontent.models.UGCResponse

class ProductContentDataSource (
    val service: ProductContentService
) {

    /**
     * Only the brand and product id are passed, so the source types and multiple-sources flag keep
     * the service defaults.
     */
    suspend fun fetchUGCForProduct(brandId: Int, productId: String): ApiResult<UGCResponse> {
        return service.fetchUGCForProduct(
            brandId = brandId,
            productId = productId
        )
    }

    suspend fun fetchUGCGallery(brandId: Int, galleryId: String): ApiResult<UGCGalleryResponse> {
        return service.fetchUGCGallery(
            brandId = brandId,
            galleryId = galleryId
        )
    }

}
