/*
 * Builds the site attributes sent with Tealium events from the locale configuration held by the
 * locale manager. Each call reads that configuration afresh. The channel entry is fixed, and every
 * other entry is null when its source is absent.
 */
package com.telvalor.android.domain.analytics.tealium

import com.telvalor.android.analytics.tealium.TealiumEventArgument
import com.telvalor.android.utility.LocaleManager

class GetTealiumEventSource(
    private val localeManager: LocaleManager
) {

    operator fun invoke(): Map<String, TealiumEventArgument?> {
        // When the configuration is null, site_id, site_currency, site_language and
        // site_inventory_pool are all null but their keys stay in the map, so only site_channel
        // always has a value.
        val siteLocaleConfiguration = localeManager.localeConfiguration
        return mapOf(
            ID
                to siteLocaleConfiguration?.siteId?.let { TealiumEventArgument.String(it) },
            CURRENCY
                to siteLocaleConfiguration?.transactionalCurrency?.currencyCode?.let {
                    TealiumEventArgument.String(
                        it
                    )
                },
            LANGUAGE
                to siteLocaleConfiguration?.selectedLanguage?.locale?.let { TealiumEventArgument.String(it) },
            CHANNEL
                to TealiumEventArgument.String(CHANNEL_LITERAL),
            INVENTORY_POOL
                to siteLocaleConfiguration?.inventoryPool?.let { TealiumEventArgument.String(it) }
        )
    }

    companion object {
        private const val ID = "site_id"
        private const val CURRENCY = "site_currency"
        private const val LANGUAGE = "site_language"
        private const val CHANNEL = "site_channel"
        private const val CHANNEL_LITERAL = "android"
        private const val INVENTORY_POOL = "site_inventory_pool"
    }
}
