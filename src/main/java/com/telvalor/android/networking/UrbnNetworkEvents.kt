/*
 * Adapts the app's legacy managers to the hooks the Retrofit networking layer calls: UrbnAuthEvent
 * routes token refresh through ApiManager, and UrbnBotProtectionEvent forwards every bot-check
 * step to IxbeNiaManager. Both keep the manager they were constructed with and add no state of
 * their own, so their answers are whatever those managers report at call time.
 */
package com.telvalor.android.networking

import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.IxbeNiaManager
import com.telvalor.apiservices.networking.events.AuthEvent
import com.telvalor.apiservices.networking.events.BotProtectionEvent
import com.telvalor.apiservices.routes.auth.TokenRefreshResultListener
import java.net.URL

/**
 * Refreshes the token for the Retrofit clients through the legacy ApiManager, which owns the
 * token and copies the refreshed one to TokenRepo.
 */
class UrbnAuthEvent(private val apiManager: ApiManager) : AuthEvent() {

    /**
     * The blocking refresh reports before it returns; with no token there is nothing to refresh
     * and the listener is never called, so the result stays false.
     */
    override suspend fun refreshToken(): Boolean {
        var refreshed = false
        apiManager.checkAndRefreshToken(true, object : TokenRefreshResultListener {
            override fun refreshWorked(worked: Boolean) {
                refreshed = worked
            }
        })
        return refreshed
    }
}

/**
 * Hands bot checks found by the Retrofit clients to the IxbeNia SDK, the same one the legacy
 * ApiManager requests use.
 */
class UrbnBotProtectionEvent(private val ixbeNiaManager: IxbeNiaManager) : BotProtectionEvent() {

    // Read on every request, so headers the SDK renews after a captcha are picked up.
    override val ixbeNiaHeaders: Map<String, String>
        get() = ixbeNiaManager.getIxbeNiaHeaders() ?: emptyMap()

    // Set by the developer toggle that forces a captcha every 20 seconds.
    override fun shouldForceBotCheck(): Boolean = IxbeNiaManager.forceIxbeNiaCaptcha

    /**
     * Pure delegation: what counts as a bot-check response is decided entirely by IxbeNiaManager
     * from the URL, headers and status code.
     */
    override fun isBotCheckResponse(url: String, responseHeaders: Map<String, String>, responseCode: Int): Boolean =
        ixbeNiaManager.isIxbeNiaResponse(url, responseHeaders, responseCode)

    /**
     * Returns IxbeNiaManager's result unchanged; the request id, headers, status, body and domain
     * are passed through as received.
     */
    override suspend fun handleCaptcha(
        requestId: Int,
        responseHeaders: Map<String, String>,
        responseCode: Int,
        responseData: String?,
        domain: URL
    ): Boolean = ixbeNiaManager.handleCaptcha(requestId, responseHeaders, responseCode, responseData, domain)
}
