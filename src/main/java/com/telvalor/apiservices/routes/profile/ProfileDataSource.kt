/*
 * Forwards profile patches, email subscriptions and pre-sale waitlist signups to ProfileService
 * and returns each ApiResult<Unit> unchanged. The only work done here is building the subscription
 * body, while the other methods pass their arguments straight through.
 */
package com.telvalor.apiservices.routes.profile

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.profile.models.EmailSubscriptionRequest
import com.telvalor.apiservices.routes.profile.models.PreSaleNotifyRequest
import com.telvalor.apiservices.routes.profile.models.ProfilePatchRequestInt
import com.telvalor.apiservices.routes.profile.models.ProfilePatchRequestString

class ProfileDataSource(private val service: ProfileService) {

    suspend fun patchProfileStrings(
        siteId: String,
        patchList: List<ProfilePatchRequestString>
    ): ApiResult<Unit> {
        return service.patchProfileStrings(siteId, patchList)
    }

    suspend fun patchProfileInts(
        siteId: String,
        patchList: List<ProfilePatchRequestInt>
    ): ApiResult<Unit> {
        // The service method for int patches is named patchProfileStringInts and uses the same
        // PATCH endpoint as the string variant.
        return service.patchProfileStringInts(siteId, patchList)
    }

    suspend fun subscribeToEmailMarketing(
        siteId: String,
        emailAddress: String
    ): ApiResult<Unit> {
        // The body always carries gender "UNKNOWN" and source "APP Account", so callers can only
        // choose the email address.
        return service.subscribeToEmailMarketing(
            siteId,
            EmailSubscriptionRequest(
                emailAddress = emailAddress,
                gender = "UNKNOWN",
                source = "APP Account"
            )
        )
    }

    suspend fun submitPreSaleNotification(request: PreSaleNotifyRequest, siteId: String): ApiResult<Unit> {
        return service.submitPreSaleNotification(request, siteId)
    }
}
