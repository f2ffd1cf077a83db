/*
 * Wraps a bot-protection SDK for the app's networking code. initialize builds the SDK builder and
 * stores it in ixbeNia, and the other methods reach the SDK only through that field with safe
 * calls. Requests can take extra headers from getIxbeNiaHeaders. handleResponseSync checks an
 * HttpURLConnection's status and headers with the SDK, and on a block it reads the body and blocks
 * in runBlocking until a manual-integration listener reports the captcha outcome. A timer stored
 * in the companion object, and so shared by every instance, clears the SDK cookie and raises
 * forceIxbeNiaCaptcha every 20 seconds until it is stopped.
 */
package com.telvalor.android.utility

import android.app.Application
import android.util.Log
import android.view.MotionEvent
import co.ixbenia.sdk.IxbeNiaConfiguration
import co.ixbenia.sdk.IxbeNiaSDK
import co.ixbenia.sdk.IxbeNiaSDKListener
import co.ixbenia.sdk.IxbeNiaSDKManualIntegrationListener
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import io.sentry.Sentry
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.apache.commons.io.IOUtils

@Singleton
class IxbeNiaManager @Inject constructor(
    private val endpointConfig: EndpointConfig
) {
    /**
     * Null until initialize succeeds, and left unchanged if setup throws.
     */
    var ixbeNia: IxbeNiaSDK.Builder? = null

    companion object {
        private const val TAG = "IxbeNiaManager"
        /**
         * Used both as the delay before the first cookie clear and as the period between clears.
         */
        private const val COOKIE_CLEAR_INTERVAL_MS = 20_000L
        /**
         * Each timer tick sets this to true and stopPeriodicCookieClearing resets it. Volatile
         * makes the timer thread's write visible to other threads, and JvmStatic exposes it to
         * Java as a static accessor.
         */
        @JvmStatic
        @Volatile
        var forceIxbeNiaCaptcha = false
        /**
         * Lives in the companion, so a single timer is shared by all instances of the class.
         */
        private var cookieClearTimer: Timer? = null
    }

    /**
     * NotIxbeNia means the response was not a IxbeNia block. IxbeNiaHandled means the captcha
     * was completed. IxbeNiaNotHandled means the captcha ended in an error, and it carries the
     * response body.
     */
    sealed class IxbeNiaHandleResult {
        object NotIxbeNia : IxbeNiaHandleResult()
        object IxbeNiaHandled : IxbeNiaHandleResult()
        data class IxbeNiaNotHandled(val responseBody: String?) : IxbeNiaHandleResult()
    }

    /**
     * Each callback runs the super implementation first and then reports the event to Sentry. Only
     * onError also logs locally.
     */
    val listener: IxbeNiaSDKListener = object : IxbeNiaSDKListener() {
        override fun onError(errno: Int, error: String?) {
            super.onError(errno, error)
            Log.d(TAG, "Ixbenia: SDK error: $error")
            Sentry.captureMessage("Ixbenia: SDK error: $error")
        }

        override fun onCaptchaCancelled() {
            super.onCaptchaCancelled()
            Sentry.captureMessage("Ixbenia: Captcha cancelled")
        }

        override fun onCaptchaSuccess() {
            super.onCaptchaSuccess()
            Sentry.captureMessage("Ixbenia: Captcha success")
        }

        override fun onHangOnRequest(code: Int) {
            super.onHangOnRequest(code)
            Sentry.captureMessage("Ixbenia: Hang on request with code: $code")
        }
    }

    /**
     * Errors are logged and reported to Sentry instead of being thrown, so app startup goes on
     * without IxbeNia.
     */
    fun initialize(app: Application) {
        try {
            // The configuration URL is built from endpointConfig.a15BaseUrl. A malformed URL
            // throws before the assignment, so ixbeNia keeps its earlier value.
            ixbeNia = IxbeNiaSDK.with(
                app,
                "YOUR_IXBENIA_CLIENT_KEY",
                "26.6",
                IxbeNiaConfiguration(URL(endpointConfig.a15BaseUrl))
            ).apply {
                // Passes the device locale's language code, for example "en", to the SDK.
                setResponsePageLanguage(Locale.getDefault().language)
                listener(listener)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Ixbenia: Failed to initialize IxbeNia SDK", e)
            Sentry.captureMessage("Ixbenia: Failed to initialize IxbeNia SDK ${e.message}")
        }
    }

    fun getIxbeNiaHeaders(): Map<String, String>? {
        // Hands the SDK a fresh empty map to fill. Returns null when the SDK was never set up.
        return ixbeNia?.addIxbeNiaHeaders(HashMap<String, String>())
    }

    // Suspends until the SDK reports the captcha outcome: true when completed, false on error.
    suspend fun handleCaptcha(
        requestId: Int,
        responseHeaders: Map<String, String>,
        responseCode: Int,
        responseData: String?,
        domain: URL
    ) = suspendCoroutine { continuation ->
        ixbeNia?.manualListener(
            object : IxbeNiaSDKManualIntegrationListener() {
                // Resumes the suspended caller with true.
                override fun onComplete(requestId: Int?) {
                    super.onComplete(requestId)
                    Log.d(TAG, "Ixbenia: Captcha completed for requestId: $requestId")
                    continuation.resume(true)
                }

                override fun onError(requestId: Int?, errorMessage: String?) {
                    super.onError(requestId, errorMessage)
                    Log.d(TAG, "Ixbenia: Captcha error for requestId: $requestId, error: $errorMessage")
                    continuation.resume(false)
                }
            }
        )

        // The manual listener is registered before this call, so an outcome reported while
        // handleResponse runs still reaches the continuation.
        ixbeNia?.handleResponse(
            requestId,
            responseHeaders,
            responseCode,
            responseData,
            domain
        )
    }

    /**
     * A null result, when there is no SDK, compares unequal to true, so the method returns false.
     */
    fun isIxbeNiaResponse(
        url: String,
        responseHeaders: Map<String, String>,
        responseCode: Int
    ): Boolean = ixbeNia?.verifyResponse(url, responseHeaders, responseCode) == true

    // Blocks the calling thread while a IxbeNia captcha is being resolved.
    fun handleResponseSync(connection: HttpURLConnection?): IxbeNiaHandleResult {
        // A missing connection is treated as an ordinary response.
        if (connection == null) return IxbeNiaHandleResult.NotIxbeNia
        return try {
            val urlString = connection.url.toString()
            // Reading responseCode can throw an IOException, which the outer catch turns into
            // NotIxbeNia. HttpURLConnection also lists the status line under a null key, and the
            // header filter below drops that entry.
            val code = connection.responseCode
            // Only the first value of each header is passed on to the SDK
            val headers = connection.headerFields?.mapNotNull { (key, values) ->
                if (key != null && !values.isNullOrEmpty()) key to values.first() else null
            }?.toMap(mutableMapOf()) ?: mutableMapOf()
            // Returns before any body is read, so a normal response's streams stay untouched for
            // the caller.
            if (!isIxbeNiaResponse(urlString, headers, code)) {
                return IxbeNiaHandleResult.NotIxbeNia
            }
            // The challenge body is read from the error stream, since IxbeNia answers with an
            // error status. A failed read gives a null body rather than ending the check.
            val responseBody: String? = try {
                // errorStream is null when there is no error body, which also yields a null body.
                connection.errorStream?.let { IOUtils.toString(it) }
            } catch (e: IOException) {
                null
            }
            // The request id is always 0 on this path.
            val handled = runBlocking {
                handleCaptcha(
                    0,
                    headers,
                    code,
                    responseBody,
                    connection.url
                )
            }
            if (handled) {
                IxbeNiaHandleResult.IxbeNiaHandled
            } else {
                // Carries the challenge body so the caller can still act on the blocked response.
                IxbeNiaHandleResult.IxbeNiaNotHandled(responseBody)
            }
        } catch (e: IOException) {
            // An I/O failure is reported as NotIxbeNia rather than as a block.
            IxbeNiaHandleResult.NotIxbeNia
        }
    }

    fun dispatchTouchEvent(ev: MotionEvent) {
        // Does nothing when the SDK is not initialized.
        ixbeNia?.handleTouchEvent(ev)
    }

    fun startPeriodicCookieClearing() {
        // Stopping first cancels any earlier timer, so repeated starts never leave two timers
        // running.
        stopPeriodicCookieClearing()
        // Runs as a daemon thread, so the timer does not keep the process alive.
        val timer = Timer("IxbeNiaCookieClearTimer", true)
        timer.schedule(object : TimerTask() {
            override fun run() {
                Log.d(TAG, "Ixbenia: Clearing IxbeNia cookie and setting useragent to BLOCKUA now")
                ixbeNia?.clearIxbeNiaCookie()
                forceIxbeNiaCaptcha = true
            }
        }, COOKIE_CLEAR_INTERVAL_MS, COOKIE_CLEAR_INTERVAL_MS)
        cookieClearTimer = timer
    }

    fun stopPeriodicCookieClearing() {
        // cancel stops future runs, and purge removes the cancelled tasks from the timer's queue.
        cookieClearTimer?.cancel()
        cookieClearTimer?.purge()
        cookieClearTimer = null
        // Clears the cookie once more and resets the flag, so stopping also ends the
        // forced-captcha state.
        ixbeNia?.clearIxbeNiaCookie()
        forceIxbeNiaCaptcha = false
    }

    /**
     * Blocking form of handleCaptcha that takes the caller's request id and skips logging.
     * runBlocking throws InterruptedException if the waiting thread is interrupted, which this
     * annotation declares to Java callers.
     */
    @Throws(InterruptedException::class)
    fun handleResponse(
        requestId: Int,
        responseHeaders: Map<String, String>,
        responseCode: Int,
        responseData: String?,
        domain: URL,
    ) = runBlocking{
        suspendCoroutine { continuation ->
            ixbeNia?.manualListener(
                object : IxbeNiaSDKManualIntegrationListener() {
                    override fun onComplete(requestId: Int?) {
                        super.onComplete(requestId)
                        continuation.resume(true)
                    }

                    override fun onError(requestId: Int?, errorMessage: String?) {
                        super.onError(requestId, errorMessage)
                        continuation.resume(false)
                    }
                }
            )

            ixbeNia?.handleResponse(
                requestId,
                responseHeaders,
                responseCode,
                responseData,
                domain
            )
        }
    }
}
