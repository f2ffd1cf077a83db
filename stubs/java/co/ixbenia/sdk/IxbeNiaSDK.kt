// Stand-in for the IxbeNia SDK (not served by any registry; the tree holds the rest of the
// package): a 403 from the configured domain's host counts as a block; its captcha is reported
// as not solved, since no one can solve it here, unless a test sets challengeSolved. There is no
// token server, so no IxbeNia headers are added, and nothing is sent anywhere.
package co.ixbenia.sdk

import android.app.Application
import android.view.MotionEvent
import java.net.HttpURLConnection
import java.net.URL

object IxbeNiaSDK {
    /**
     * For tests: whether the next captchas are reported as solved.
     */
    @Volatile
    @JvmStatic
    var challengeSolved = false

    @JvmStatic
    fun with(application: Application, appId: String, appVersion: String, configuration: IxbeNiaConfiguration) =
        Builder(configuration)

    class Builder(private val configuration: IxbeNiaConfiguration) {
        private var responsePageLanguage: String? = null
        private var sdkListener: IxbeNiaSDKListener? = null
        private var manualIntegrationListener: IxbeNiaSDKManualIntegrationListener? = null

        fun setResponsePageLanguage(language: String) = apply { responsePageLanguage = language }

        fun listener(listener: IxbeNiaSDKListener) = apply { sdkListener = listener }

        fun manualListener(listener: IxbeNiaSDKManualIntegrationListener) = apply { manualIntegrationListener = listener }

        fun addIxbeNiaHeaders(headers: HashMap<String, String>): Map<String, String> = headers

        fun verifyResponse(url: String, headers: Map<String, String>, responseCode: Int): Boolean =
            responseCode == HttpURLConnection.HTTP_FORBIDDEN && URL(url).host == configuration.domain.host

        fun handleResponse(requestId: Int, headers: Map<String, String>, responseCode: Int, responseData: String?, domain: URL) {
            if (challengeSolved) {
                sdkListener?.onCaptchaSuccess()
                manualIntegrationListener?.onComplete(requestId)
            } else {
                sdkListener?.onCaptchaCancelled()
                manualIntegrationListener?.onError(requestId, "Captcha not solved")
            }
        }

        /**
         * Touch telemetry is not collected.
         */
        fun handleTouchEvent(event: MotionEvent) {}

        /**
         * There is no IxbeNia cookie to clear.
         */
        fun clearIxbeNiaCookie() {}
    }
}
