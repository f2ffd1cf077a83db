/*
 * Gives callers the three membership checkout steps (enrollment details, payment, order
 * submission) and hands each one straight to MembershipDataSource, with no caching, retry or error
 * mapping of its own.
 */
package com.telvalor.apiservices.routes.membership

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.membership.models.MembershipEnrollmentResponse
import com.telvalor.apiservices.routes.membership.models.MembershipOrderResponse
import com.telvalor.apiservices.routes.membership.models.MembershipPaymentResponse

class MembershipRepository(
    val dataSource: MembershipDataSource,
) {
    suspend fun getEnrollmentDetails(siteId: String): ApiResult<MembershipEnrollmentResponse> {
        return dataSource.getEnrollmentDetails(siteId)
    }

    suspend fun getPayment(siteId: String, addressId: String): ApiResult<MembershipPaymentResponse> {
        return dataSource.getPaymentDetails(siteId, addressId)
    }

    /**
     * Takes only the site, so the order body sent is the service's default empty map.
     */
    suspend fun submitOrder(siteId: String): ApiResult<MembershipOrderResponse> {
        return dataSource.postOrder(siteId)
    }
}
