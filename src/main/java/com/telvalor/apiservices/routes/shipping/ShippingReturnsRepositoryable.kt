/*
 * Declares the single suspend call that turns a ShippingReturnsInfoRequest into an ApiResult of
 * ShippingReturnsInfo, which ShippingReturnsRepository implements.
 */
package com.telvalor.apiservices.routes.shipping

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfo
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest

interface ShippingReturnsRepositoryable {
    suspend fun getShippingReturnInfo(
        request: ShippingReturnsInfoRequest,
    ): ApiResult<ShippingReturnsInfo>
}
