/*
 * Builds the best-match part of a personalization request from the session token's location data
 * and the user's membership flags. Nothing is cached: each call reads TokenRepo.currentToken and
 * the user manager again, so the result reflects state at call time.
 */
package com.telvalor.android.domain.analytics.contentService

import android.content.Context
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.routes.auth.TokenRepo
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest

class GetPersonalizationBestMatch(
    private val context: Context,
    private val userManager: UserManager
) {

    fun invoke(
        homepage: Boolean? = null,
        sort: Boolean? = null
    ): PersonalizationContentRequest.BestMatch {
        // With no current token, every location field below and tokenScope end up null rather than
        // failing.
        val sessionToken = TokenRepo.currentToken
        val regionCode = sessionToken?.edgescape?.regionCode
        val country = sessionToken?.edgescape?.country
        val postalCode = sessionToken?.edgescape?.zipCodes
        val metro = sessionToken?.edgescape?.city

        // Flags are appended with an "&" separator, so a delivery-pass loyalty member yields
        // "app_version=1.2&urbn_delivery_pass_mbr&urbn_is_loyalty=true".
        var queryStrings = "app_version=${appVersion}"

        if (userManager.isDeliveryPassMember) queryStrings += "&urbn_delivery_pass_mbr"

        val loyaltyId = userManager.user.userLoyalty?.loyaltyId
        if (!loyaltyId.isNullOrEmpty()) queryStrings += "&urbn_is_loyalty=true"

        // The flag string travels in the cookie field, and sort is passed through unchanged.
        return PersonalizationContentRequest.BestMatch(
            cookie = queryStrings,
            tokenScope = sessionToken?.scope,
            country = country,
            region = regionCode,
            zipCodes = postalCode,
            city = metro,
            sort = sort
        )
    }

    /**
     * A null versionName falls back to an empty string, giving "app_version="; lookup errors
     * propagate out of invoke.
     */
    val appVersion: String
        get() = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Throwable) {
            throw e
        }
}
