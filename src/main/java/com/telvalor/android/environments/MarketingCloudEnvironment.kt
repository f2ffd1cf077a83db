/*
 * Maps a site group string to one of two sets of credentials. All three getters go through
 * forSiteGroup, so for the same input they always read from the same entry.
 */
package com.telvalor.android.environments

/**
 * The Marketing Cloud app each site group registers with: the EU app for "uo-eu", the US app for
 * every other site group.
 */
enum class MarketingCloudEnvironment(
    private val accessToken: String,
    private val appId: String,
    private val mid: String
) {
    US(accessToken = "YOUR_SFMC_ACCESS_TOKEN", appId = "YOUR_SFMC_APP_ID", mid = "YOUR_SFMC_MID"),
    EU(accessToken = "YOUR_SFMC_ACCESS_TOKEN_EU", appId = "YOUR_SFMC_APP_ID_EU", mid = "YOUR_SFMC_MID_EU");

    companion object {
        /**
         * The match is exact and case-sensitive, so "UO-EU" or "uo-eu " falls back to US.
         */
        private fun forSiteGroup(siteGroup: String): MarketingCloudEnvironment =
            if (siteGroup == "uo-eu") EU else US

        fun getAccessToken(siteGroup: String): String = forSiteGroup(siteGroup).accessToken

        fun getAppId(siteGroup: String): String = forSiteGroup(siteGroup).appId

        fun getMid(siteGroup: String): String = forSiteGroup(siteGroup).mid
    }
}
