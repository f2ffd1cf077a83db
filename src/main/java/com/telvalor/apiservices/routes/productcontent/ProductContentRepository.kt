/*
 * Implements the content interface by handing each call to the data source, which calls the
 * Retrofit service. Results and failures pass back as the same ApiResult.
 */
package com.telvalor.apiservices.routes.productcontent

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.productcontent.models.UGCGalleryResponse
import com.telvalor.apiservices.routes.productcontent.models.UGCResponse

class ProductContentRepository(
    val dataSource: ProductContentDataSource
): ProductContentRepositable {


    /**
     * Only the brand and product id cross this layer; the query options keep the service defaults.
     */
    override suspend fun fetchUGCForProduct(brandId: Int, productId: String): ApiResult<UGCResponse> {
        return dataSource.fetchUGCForProduct(
            brandId = brandId,
            productId = productId
        )
    }

    override suspend fun fetchUGCGallery(brandId: Int, galleryId: String): ApiResult<UGCGalleryResponse> {
        return dataSource.fetchUGCGallery(
            brandId = brandId,
            galleryId = galleryId
        )
    }

}
