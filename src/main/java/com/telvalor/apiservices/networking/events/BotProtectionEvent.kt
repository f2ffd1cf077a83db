package com.telvalor.apiservices.networking.events

import java.net.URL

abstract class BotProtectionEvent {
    /**
     * Headers used when resolving a bot check with IxbeNia
     *
     * @property ixbeNiaHeaders
     */
    abstract val ixbeNiaHeaders: Map<String, String>

    /**
     * Whether the current site desires to detect and resolve bot checks prior to a request
     *
     * @return if sites only want to resolve bot checks detected from responses, return false
     */
    abstract fun shouldForceBotCheck() : Boolean

    /**
     * Analyze the response headers and code to determine whether the current response
     * is a botcheck response, passing in the current request url
     *
     * @param url
     * @param responseHeaders
     * @param responseCode
     * @return true if the request is a bot check response
     */
    abstract fun isBotCheckResponse(url:String, responseHeaders:Map<String, String>, responseCode:Int): Boolean

    /**
     * Handles a captcha when the [responseCode], [responseData], or [responseHeaders]
     * point toward a bot check being in place
     *
     * @param requestId identifier of the request that hit the bot check
     * @param responseHeaders headers returned from the bot check call
     * @param responseCode code returned from the bot check call
     * @param responseData data returned from the bot check call
     * @param domain that the bot check was called from
     * @return whether the captcha was handled successfully
     */
    abstract suspend fun handleCaptcha(requestId:Int, responseHeaders:Map<String, String>, responseCode:Int, responseData:String?, domain:URL) : Boolean

}
