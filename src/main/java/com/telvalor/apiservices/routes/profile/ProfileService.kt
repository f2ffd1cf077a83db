/*
 * Declares the profile and waitlist HTTP endpoints as a Retrofit interface, which ProfileModule
 * turns into an implementation with retrofit.create. Every call is a suspend function returning
 * ApiResult<Unit>, with siteId filled into the path and the request object sent as the body.
 */
package com.telvalor.apiservices.routes.profile

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.profile.models.EmailSubscriptionRequest
import com.telvalor.apiservices.routes.profile.models.PreSaleNotifyRequest
import com.telvalor.apiservices.routes.profile.models.ProfilePatchRequestInt
import com.telvalor.apiservices.routes.profile.models.ProfilePatchRequestString
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfileService {
    /**
     * Both PATCH methods target the same path and differ only in the element type of the body
     * list, so one request can carry only string patches or only int patches.
     */
    @PATCH(value = "profile/v0/{siteId}/me")
    suspend fun patchProfileStringInts(
        @Path("siteId") siteId: String,
        @Body patchRequestList: List<ProfilePatchRequestInt>
    ): ApiResult<Unit>

    @PATCH(value = "profile/v0/{siteId}/me")
    suspend fun patchProfileStrings(
        @Path("siteId") siteId: String,
        @Body patchRequestList: List<ProfilePatchRequestString>
    ): ApiResult<Unit>

    @POST(value = "profile/v0/{siteId}/me/marketing-subscriptions")
    suspend fun subscribeToEmailMarketing(
        @Path("siteId") siteId: String,
        @Body emailSubscriptionRequest: EmailSubscriptionRequest
    ): ApiResult<Unit>

    /**
     * This one posts to the productnotification route rather than the profile route, though it is
     * still keyed by siteId.
     */
    @POST(value ="productnotification/v0/{siteId}/waitlist-signups")
    suspend fun submitPreSaleNotification(
        @Body request: PreSaleNotifyRequest,
        @Path("siteId") siteId: String
    ): ApiResult<Unit>
}
