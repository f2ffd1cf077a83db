/*
 * Forwards shipping and returns requests to the Retrofit service, filling the version path segment
 * from a fixed constant.
 */
package com.telvalor.apiservices.routes.shipping

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfo
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest

class ShippingReturnsDataSource(
    val service: ShippingReturnsService,
) {
    suspend fun getShippingReturnInfo(
        request: ShippingReturnsInfoRequest,
    ): ApiResult<ShippingReturnsInfo> =
        service.getShippingReturnInfo(SHIPPING_RETURNS_VERSION, request)

    companion object {
        // Substituted into {version}, giving the path shipping/v1/shipping-returns-info.
        const val SHIPPING_RETURNS_VERSION = "v1"
    }
}
