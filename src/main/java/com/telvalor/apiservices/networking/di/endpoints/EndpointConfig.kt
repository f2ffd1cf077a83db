/*
 * Resolves each API family's base URL and the two checkout return URLs when the config is built,
 * then publishes the finished instance through the companion's current property. The environment
 * interceptors read that property on every request. It is lateinit, so reading it before any
 * EndpointConfig has been constructed throws UninitializedPropertyAccessException. Every lookup
 * passes a null default to getString, so only an absent key selects the built-in value.
 */
package com.telvalor.apiservices.networking.di.endpoints

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Base URLs of every Retrofit family. Each one is read once, when the config is built, from the
 * "dev_config_endpoints" preferences under its own name (for example "a15BaseUrl"), so a run or a
 * test can point a family at another server; without a stored value the production host is used.
 * The file name contains "dev_config", so an app reset keeps it.
 */
class EndpointConfig @Inject constructor(@ApplicationContext applicationContext: Context) {

    /**
     * Uses the application Context that Hilt passes in, so the preferences do not depend on any
     * Activity. MODE_PRIVATE limits the file to this app.
     */
    private val preferences =
        applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    // Routes start at catalog/, profile/, ... so the A15 base keeps the /api/ segment.
    val a15BaseUrl: String = url("a15BaseUrl", "https://api.shop.example/api/")
    val bffBaseUrl: String = url("bffBaseUrl", "https://bff.shop.example/")
    val bazaarVoiceBaseUrl: String = url("bazaarVoiceBaseUrl", "https://api.bazaarvoice.com/")
    val blueCoreUrl: String = url("blueCoreUrl", "https://api.bluecore.com/")
    val visenzeRecommendationsUrl: String = url("visenzeRecommendationsUrl", "https://search.visenze.com/")
    val visenzeAnalyticsUrl: String = url("visenzeAnalyticsUrl", "https://analytics.data.visenze.com/")
    val styliticsUrl: String = url("styliticsUrl", "https://widget-api.stylitics.com/")
    /**
     * These are complete return URLs with paths, not bases. They are resolved the same way, so a
     * stored value replaces the whole URL.
     */
    val pxpReturnUrlSuccess: String = url("pxpReturnUrlSuccess", "https://www.shop.example/checkout/pxp/success")
    val pxpReturnUrlError: String = url("pxpReturnUrlError", "https://www.shop.example/checkout/pxp/error")

    // Product and tile images; without a stored value ShopHelper uses the image hosts it names.
    val imageBaseUrl: String? = preferences.getString("imageBaseUrl", null)

    /**
     * Runs after the property initializers above it, so current never exposes a half-built config.
     * Each new instance replaces the previous one.
     */
    init {
        current = this
    }

    /**
     * With no "bffBaseUrl" stored, getString returns null and the production host is kept. Once a
     * value is stored, only a config constructed afterwards picks it up.
     */
    private fun url(key: String, production: String): String =
        preferences.getString(key, null) ?: production

    /**
     * The Melvalor and SessionM families are built without a Context, so they always use the
     * production hosts.
     */
    companion object {
        /**
         * Public, so other code can open the same preferences file by this name.
         */
        const val PREFERENCES_NAME = "dev_config_endpoints"

        /**
         * The config built last. The environment interceptors read it, since their providers take
         * no arguments.
         */
        lateinit var current: EndpointConfig
            /**
             * Only the init block writes it, so outside code can read the config but not replace
             * it.
             */
            private set

        /**
         * A compile-time constant, so no stored preference can override it.
         */
        const val melvalorBaseUrl = "https://interaction-studio.example/"
        const val sessionMApiKey = "3fdba527329d4af38c7602d51b56dbf5"
        /**
         * getSessionMUrl appends the path directly to this host, so the host must keep its
         * trailing slash.
         */
        private const val SESSION_M_HOST = "https://api.sessionm.example/"

        /**
         * SessionM puts the app key in the path: activities go to priv/v1/apps/<key>/<activity>.
         */
        @JvmStatic
        fun getSessionMUrl() = "${SESSION_M_HOST}priv/v1/apps/$sessionMApiKey/"
    }
}
