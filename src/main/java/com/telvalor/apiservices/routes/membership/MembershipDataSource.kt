/*
 * Builds the membership checkout calls for a site and passes each one to MembershipService,
 * returning its ApiResult unchanged. Only the payment call adds data of its own: it puts the two
 * return URLs from EndpointConfig, the fixed "PXP" value and the address into a request body
 * before sending.
 */
package com.telvalor.apiservices.routes.membership

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import com.telvalor.apiservices.routes.membership.models.MembershipEnrollmentResponse
import com.telvalor.apiservices.routes.membership.models.MembershipOrderResponse
import com.telvalor.apiservices.routes.membership.models.MembershipPaymentRequest
import com.telvalor.apiservices.routes.membership.models.MembershipPaymentResponse
import javax.inject.Inject

class MembershipDataSource @Inject constructor(
    val service: MembershipService,
    private val endpointConfig: EndpointConfig
) {
    suspend fun getEnrollmentDetails(siteId: String): ApiResult<MembershipEnrollmentResponse> {
        return service.getEnrollmentDetails(siteId)
    }

    suspend fun getPaymentDetails(siteId: String, addressId: String): ApiResult<MembershipPaymentResponse> {
        // The arguments are positional, so reordering the parameters of MembershipPaymentRequest
        // could swap these string values without a compile error.
        val request = MembershipPaymentRequest(
            endpointConfig.pxpReturnUrlSuccess,
            endpointConfig.pxpReturnUrlError,
            "PXP",
            addressId
        )
        return service.getPayment(siteId, request)
    }

    suspend fun postOrder(siteId: String): ApiResult<MembershipOrderResponse> {
        return service.postOrder(siteId)
    }
}
