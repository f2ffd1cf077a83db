/*
 * Declares the two content fetches that callers depend on; the dependency module binds it to
 * ProductContentRepository, which hides the data source and service.
 */
package com.telvalor.apiservices.routes.productcontent

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.productcontent.models.UGCGalleryResponse
import com.telvalor.apiservices.routes.productcontent.models.UGCResponse

interface ProductContentRepositable {
    suspend fun fetchUGCForProduct(brandId: Int, productId: String): ApiResult<UGCResponse>
    suspend fun fetchUGCGallery(brandId: Int, galleryId: String): ApiResult<UGCGalleryResponse>

}
