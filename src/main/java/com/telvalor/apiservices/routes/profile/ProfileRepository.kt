/*
 * Exposes the same four operations as ProfileDataSource and delegates each one unchanged, so every
 * result is the ApiResult<Unit> from the service call. Nothing is cached, retried or mapped here,
 * and ProfileModule builds it from a ProfileDataSource.
 */
package com.telvalor.apiservices.routes.profile

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.profile.models.PreSaleNotifyRequest
import com.telvalor.apiservices.routes.profile.models.ProfilePatchRequestInt
import com.telvalor.apiservices.routes.profile.models.ProfilePatchRequestString

class ProfileRepository(private val profileDataSource: ProfileDataSource) {

    suspend fun patchProfileStrings(
        siteId: String,
        requests: List<ProfilePatchRequestString>
    ): ApiResult<Unit> {
        return profileDataSource.patchProfileStrings(siteId, requests)
    }

    suspend fun patchProfileInts(
        siteId: String,
        requests: List<ProfilePatchRequestInt>
    ): ApiResult<Unit> {
        return profileDataSource.patchProfileInts(siteId, requests)
    }

    suspend fun subscribeToEmailMarketing(
        siteId: String,
        emailAddress: String
    ): ApiResult<Unit> {
        return profileDataSource.subscribeToEmailMarketing(siteId, emailAddress)
    }

    /**
     * This method takes the request first and siteId second, unlike the siteId-first methods
     * above, and passes them on in that same order.
     */
    suspend fun submitPreSaleNotification(request: PreSaleNotifyRequest, siteId: String): ApiResult<Unit> {
        return profileDataSource.submitPreSaleNotification(request, siteId)
    }
}
