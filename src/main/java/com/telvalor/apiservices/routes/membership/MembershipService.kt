/*
 * Declares the Retrofit endpoints for a site's membership checkout. All of them are POSTs under
 * checkout/v0/{siteId}/memberships, with siteId put into the path. Results come back wrapped in
 * ApiResult rather than as raw responses.
 */
package com.telvalor.apiservices.routes.membership

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.membership.models.MembershipEnrollmentResponse
import com.telvalor.apiservices.routes.membership.models.MembershipOrderResponse
import com.telvalor.apiservices.routes.membership.models.MembershipPaymentRequest
import com.telvalor.apiservices.routes.membership.models.MembershipPaymentResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Enrollment is a POST with no body. postOrder sends an empty map as its body unless a caller
 * passes fields, and the data source passes none.
 */
interface MembershipService {

    /**
     * Post to fetch membership enrollment details
     */
    @POST("checkout/v0/{siteId}/memberships")
    suspend fun getEnrollmentDetails(
        @Path("siteId") siteId: String
    ): ApiResult<MembershipEnrollmentResponse>


    /**
     * Post to fetch membership payment details
     */
    @POST("checkout/v0/{siteId}/memberships/payments")
    suspend fun getPayment(
        @Path("siteId") siteId: String,
        @Body paymentRequest: MembershipPaymentRequest
    ): ApiResult<MembershipPaymentResponse>

    /**
     * Post to place membership order
     */
    @POST("checkout/v0/{siteId}/memberships/orders")
    suspend fun postOrder(
        @Path("siteId") siteId: String,
        @Body request: LinkedHashMap<String, String> = linkedMapOf(),
    ): ApiResult<MembershipOrderResponse>
}
