/*
 * Declares a Retrofit POST endpoint that sends the request as the body to
 * shipping/{version}/shipping-returns-info, with the caller supplying the version.
 */
package com.telvalor.apiservices.routes.shipping

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfo
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ShippingReturnsService {

    @POST(
        "shipping/{version}/shipping-returns-info",
    )
    /**
     * Must be called from a coroutine, and Retrofit URL-encodes the version value when it places
     * it in the path.
     */
    suspend fun getShippingReturnInfo(
        @Path("version") shippingReturnsVersion: String,
        @Body request: ShippingReturnsInfoRequest
    ): ApiResult<ShippingReturnsInfo>
}
