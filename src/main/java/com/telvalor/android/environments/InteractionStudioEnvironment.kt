/*
 * Maps a site group and the configured request domain to an Interaction Studio dataset name. The
 * EU site group picks the EU column and any other group picks the US column, while the dev request
 * domain picks DEV and any other domain picks PROD.
 */
package com.telvalor.android.environments

import com.telvalor.android.models.jackson.internal.Configuration

enum class InteractionStudioEnvironment(private val USDataSet: String, private val EUDataSet: String) {
    PROD(USDataSet = "uous_prod", EUDataSet = "uoeu_prod"),
    DEV(USDataSet = "uous_qa", EUDataSet = "uoeu_qa");

    companion object {
        const val unauthenticatedEventBaseURL = "https://events.shop.example/api2/"

        /**
         * Example: siteGroup "uo-us" with the dev domain falls to the else branch and returns
         * "uous_qa"; an empty or unknown site group is treated as US.
         */
        fun dataSet(configuration: Configuration, siteGroup: String): String =
            when (siteGroup) {
                "uo-eu" -> {
                    if (configuration.urbanOptions.requestDomain == "https://api-dev.shop.example") {
                        DEV.EUDataSet
                    } else {
                        PROD.EUDataSet
                    }
                }
                else -> {
                    if (configuration.urbanOptions.requestDomain == "https://api-dev.shop.example") {
                        DEV.USDataSet
                    } else {
                        PROD.USDataSet
                    }
                }
            }
    }
}
