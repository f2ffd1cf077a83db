/*
 * Builds the best-match context sent with campaign requests. It takes the current API token's
 * scope and edgescape country, region, zip codes and city, and adds a cookie string made from the
 * app version and the user's delivery-pass and loyalty state. With no token, every token-derived
 * field is null. The app version is read from the package manager on every call.
 */
package com.telvalor.android.domain.analytics.interactionStudio

import android.content.Context
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioRequest.BestMatch

class GetInteractionStudioBestMatch(
    private val context: Context,
    private val userManager: UserManager,
    private val apiManager: ApiManager
) {

    fun getAppVersion(): String {
        // A null versionName becomes an empty string, so the cookie then starts with
        // "app_version=" and nothing after it.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    operator fun invoke(): BestMatch {
        val currentToken = apiManager.token
        val edgeScapeRegionCode = currentToken?.edgescapeRegionCode
        val edgeScapeCountryCode = currentToken?.edgescapeCountryCode
        val edgeScapeZipCodes = currentToken?.edgescapeZipCodes
        val edgeScapeCity = currentToken?.edgescapeCity
        // Later flags are appended with an "&" separator, e.g. "app_version=1.0" plus a delivery
        // pass member gives "app_version=1.0&urbn_delivery_pass_mbr".
        var subscription = "app_version=${getAppVersion()}"

        if (userManager.isDeliveryPassMember) {
            subscription += "&urbn_delivery_pass_mbr"
        }

        // Loyalty counts only when the loyalty id is non-empty; a null loyalty record is treated
        // the same as an empty id.
        if (!userManager.user.userLoyalty?.loyaltyId.isNullOrEmpty()) {
            subscription += "&urbn_is_loyalty=true"
        }

        return BestMatch(
            tokenScope = currentToken?.scope,
            country = edgeScapeCountryCode,
            region = edgeScapeRegionCode,
            zipCodes = edgeScapeZipCodes,
            city = edgeScapeCity,
            cookie = subscription
        )
    }
}
