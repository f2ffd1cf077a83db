/*
 * Turns an incoming deep-link URI into campaign attribution attributes for Tealium events. The
 * query parameters fill the urbn_ campaign keys and the path fills the content key. Any other
 * input gives an empty map.
 */
package com.telvalor.android.domain.analytics.tealium

import android.net.Uri
import com.telvalor.android.analytics.tealium.TealiumEventArgument

class GetTealiumEventTracking {

    operator fun invoke(intentData: Uri?): Map<String, TealiumEventArgument?> {
        if (intentData?.path == null || !intentData.toString().contains("urbanout://")) return emptyMap()
        // Missing cm_mmc, utm_campaign and utm_term fall back to fixed defaults, so those keys
        // always carry a value. Missing utm_medium and utm_source map to null instead.
        val campaign = intentData.getQueryParameter(MMC) ?: MMC_LITERAL
        val utmCampaign = intentData.getQueryParameter(CAMPAIGN) ?: CAMPAIGN_LITERAL
        val utmTerm = intentData.getQueryParameter(TERM) ?: TERM_LITERAL
        val utmMedium = intentData.getQueryParameter(MEDIUM)
        val utmSource = intentData.getQueryParameter(SOURCE)
        val rawContent = intentData.path

        if (rawContent != null) {
            return mapOf(
                MMC_KEY to TealiumEventArgument.String(campaign),
                CAMPAIGN_KEY to TealiumEventArgument.String(utmCampaign),
                MEDIUM_KEY to utmMedium?.let { TealiumEventArgument.String(it) },
                SOURCE_KEY to utmSource?.let { TealiumEventArgument.String(it) },
                TERM_KEY to TealiumEventArgument.String(utmTerm),
                CONTENT_KEY to rawContent.replace("urbanout://", "")
                    .let { TealiumEventArgument.String(it) }
            )
        }
        return emptyMap()
    }

    companion object {
        private const val MMC = "cm_mmc"
        private const val CAMPAIGN = "utm_campaign"
        private const val TERM = "utm_term"
        private const val MEDIUM = "utm_medium"
        private const val SOURCE = "utm_source"
        private const val MMC_LITERAL = "Push-_-Promotional-_-General-_-Android"
        private const val CAMPAIGN_LITERAL = "Organic"
        private const val TERM_LITERAL = "Android"
        private const val MMC_KEY = "urbn_cm_mmc"
        private const val CAMPAIGN_KEY = "urbn_utm_campaign"
        private const val MEDIUM_KEY = "urbn_utm_medium"
        private const val SOURCE_KEY = "urbn_utm_source"
        private const val TERM_KEY = "urbn_utm_term"
        private const val CONTENT_KEY = "urbn_utm_content"
    }
}
