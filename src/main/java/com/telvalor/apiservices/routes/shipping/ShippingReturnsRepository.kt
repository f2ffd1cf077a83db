/*
 * Implements the repository interface by handing each call straight to the data source and
 * returning its ApiResult as is.
 */
package com.telvalor.apiservices.routes.shipping

import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest

class ShippingReturnsRepository(
    val dataSource: ShippingReturnsDataSource,
): ShippingReturnsRepositoryable {
    override suspend fun getShippingReturnInfo(
        request: ShippingReturnsInfoRequest,
    ) = dataSource.getShippingReturnInfo(request)
}
