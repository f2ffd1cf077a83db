/*
 * Turns product and result interactions into Visenze analytics events, sends them in the
 * background, and records each sent event in the local analytics log. Each public send method
 * builds an event through buildVisenzeAnalyticEvent, stamping it with the current time and the
 * transactional currency. It then hands the event to sendAndLogEvent with the user, session, app
 * key and placement. Sending runs on an IO coroutine whose exception handler reports failures to
 * Sentry and logcat, so callers return at once and never see errors.
 */
package com.telvalor.android.analytics.providers.visenze

import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable
import com.telvalor.apiservices.routes.visenze.models.VisenzeAnalyticEvent

import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class VisenzeProvider(
    private val localeManager: LocaleManager,
    private val visenzeRepository: VisenzeRepositable,
    private val insertAnalyticsLog: InsertAnalyticsLog,
) : VisenzeProviderable {

    /**
     * Reused to render each event as indented JSON inside the log entry text.
     */
    private val prettyJson = Json { prettyPrint = true }
    /**
     * Attached to every launched send, so an exception from the repository or the log insert is
     * captured in Sentry and written as a logcat warning instead of propagating.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Sentry.captureException(exception)
            SentryLogcatAdapter.w(TAG, exception)
        }
    }

    override fun sendResultLoadEvent(
        userId: String,
        sessionId: String,
        appKey: String,
        placementId: String,
        queryId: String?
    ) {
        val event = buildVisenzeAnalyticEvent(
            action = VisenzeAnalyticAction.RESULT_LOAD.value,
            queryId = queryId,
            currency = getCurrencyCode()
        )
        sendAndLogEvent(event, userId, sessionId, appKey, placementId)
    }

    /**
     * The display name goes into the label field, where buildVisenzeAnalyticEvent cuts it to 32
     * characters.
     */
    override fun sendProductClickEvent(
        userId: String,
        sessionId: String,
        appKey: String,
        placementId: String,
        queryId: String?,
        productId: String?,
        displayName: String?
    ) {
        val event = buildVisenzeAnalyticEvent(
            action = VisenzeAnalyticAction.PRODUCT_CLICK.value,
            queryId = queryId,
            productId = productId,
            currency = getCurrencyCode(),
            label = displayName
        )
        sendAndLogEvent(event, userId, sessionId, appKey, placementId)
    }

    override fun sendProductViewEvent(
        userId: String,
        sessionId: String,
        appKey: String,
        placementId: String,
        queryId: String?,
        productId: String?,
        displayName: String?
    ) {
        val event = buildVisenzeAnalyticEvent(
            action = VisenzeAnalyticAction.PRODUCT_VIEW.value,
            queryId = queryId,
            productId = productId,
            currency = getCurrencyCode(),
            label = displayName
        )
        sendAndLogEvent(event, userId, sessionId, appKey, placementId)
    }

    override fun sendAddToCartEvent(
        userId: String,
        sessionId: String,
        appKey: String,
        placementId: String,
        queryId: String?,
        productId: String?,
        displayName: String?
    ) {
        val event = buildVisenzeAnalyticEvent(
            action = VisenzeAnalyticAction.ADD_TO_CART.value,
            queryId = queryId,
            productId = productId,
            currency = getCurrencyCode(),
            label = displayName
        )
        sendAndLogEvent(event, userId, sessionId, appKey, placementId)
    }

    /**
     * Read each time an event is built, so a change to the locale configuration applies to the
     * next event.
     */
    private fun getCurrencyCode(): String =
        localeManager.localeConfiguration.transactionalCurrency.currencyCode

    private fun buildVisenzeAnalyticEvent(
        action: String,
        queryId: String? = null,
        productId: String? = null,
        position: Int? = null,
        transactionId: String? = null,
        value: Double? = null,
        quantity: Int? = null,
        currency: String? = null,
        category: String? = null,
        label: String? = null,
        fromRequestId: String? = null,
        chatId: String? = null
    ): VisenzeAnalyticEvent {

        // ts is the wall-clock time in milliseconds when the event is built, not when it is sent.
        // label?.take keeps at most 32 characters: a 40-character name keeps its first 32, a
        // shorter one is unchanged, and null stays null.
        return VisenzeAnalyticEvent(
            ts = System.currentTimeMillis(),
            action = action,
            queryId = queryId,
            pid = productId,
            pos = position,
            transId = transactionId,
            value = value,
            qty = quantity,
            currency = currency,
            cat = category,
            label = label?.take(VISENZE_MAX_FIELD_LENGTH),
            fromReqId = fromRequestId,
            chatId = chatId,
        )
    }

    private fun sendAndLogEvent(event: VisenzeAnalyticEvent, userId: String, sessionId: String, appKey: String, placementId: String) {
        // A new scope is created for each event and is not tied to the caller, so the send
        // continues after the caller returns.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            visenzeRepository.sendVisenzeAnalyticsEvent(event, userId, sessionId, appKey, placementId)
            // Runs only after the repository call returns without throwing, so a failed send
            // leaves no log entry. The text lists the event JSON and then uid, sid and code lines;
            // for example, app key key1 and placement home give code: key1:home.
            insertAnalyticsLog(
                event.action,
                "event: ${prettyJson.encodeToString(event)}\n" +
                    "uid: $userId\n" +
                    "sid: $sessionId\n" +
                    "code: $appKey:$placementId",
                type = AnalyticsLog.Type.Visenze
            )
        }
    }

    companion object {
        private const val TAG = "VisenzeProvider"
        /**
         * Upper bound on label length, applied in buildVisenzeAnalyticEvent.
         */
        private const val VISENZE_MAX_FIELD_LENGTH = 32
    }
}
