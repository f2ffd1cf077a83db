/*
 * Sends analytics events, user properties and consent choices to Firebase Analytics. For each
 * event, onEvent merges the event's own parameters with shared session and locale parameters. It
 * then builds a copy with long strings cut to 100 characters and reports any cut to Embrace. After
 * logging the event, it stores a numbered text rendering of that copy through InsertAnalyticsLog.
 * The list of cut keys is instance state: sanitizeForFirebase fills it, analyzeLogsForDisplay
 * reads it, and onEvent clears it after each event's rendering.
 */
package com.telvalor.android.analytics.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.telvalor.android.analytics.providers.firebase.FirebaseEventable
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.apiservices.routes.auth.TokenRepo
import io.embrace.android.embracesdk.Embrace

class FirebaseProvider(
    private val firebase: FirebaseAnalytics,
    private val insertAnalyticsLog: InsertAnalyticsLog,
    private val session: Session,
    private val localeManager: LocaleManager
) : FirebaseProviderable {

    companion object {
        private const val TAG = "FirebaseProvider"
        private const val IS_MARKETING_NOT_ENABLED = "mkt_optout_us"
        private const val ARE_PERSONALIZED_ADVERTISEMENTS_ENABLED = "allow_personalized_ads"
    }

    /**
     * Keys whose String values were truncated during the current onEvent call; sanitizeForFirebase
     * appends to it and onEvent clears it after rendering.
     */
    private val analFailures = mutableListOf<String>()

    /**
     * Rebuilt on every call so it reflects the current user, locale configuration and token;
     * entries whose source is null are stored as null values.
     */
    private fun getCommonParams(): Bundle = bundleOf(
        "version_number" to "10.9.1",
        "user_agent" to (System.getProperty("http.agent") ?: "okhttp/4.11.0"),
        "site_channel" to "Android",
        "site_id" to localeManager.getLocaleConfiguration()?.siteId,
        "login_status" to if (session.currentUser.isGuest) "GUEST" else "AUTHORIZED",
        "employee_id" to session.currentUser.userProfile?.employee?.employeeId,
        "site_inventory_pool" to localeManager.getLocaleConfiguration()?.inventoryPool,
        "site_language" to localeManager.getLocaleConfiguration()?.selectedLanguage?.locale,
        "site_currency" to localeManager.getLocaleConfiguration()?.transactionalCurrency?.currencyCode,
        "currency" to localeManager.getLocaleConfiguration()?.transactionalCurrency?.currencyCode,
        "geo_location" to TokenRepo.currentToken?.geoRegion,
        "tracer_session_id" to TokenRepo.currentToken?.tracer
    )

    override suspend fun onEvent(event: FirebaseEventable) {
        val bundle = bundleOf()
        bundle.putAll(event.firebaseEventArguments.bundle)
        // Common parameters go in second, so any key the event also sets is overwritten by the
        // shared value.
        bundle.putAll(getCommonParams())
        val temp = sanitizeForFirebase(bundle)

        // This is non-empty only when sanitizeForFirebase has just truncated at least one value of
        // this event.
        if (analFailures.isNotEmpty()) {
            Embrace.getInstance().logException(Throwable("Firebase Parameter Truncation: $this"))
        }

        firebase.logEvent(event.firebaseEventArguments.name, bundle)
        // Rendering must happen before the clear, because it appends one warning line for each
        // entry still in analFailures.
        analyzeLogsForDisplay(temp).also {
            analFailures.clear()
            insertAnalyticsLog(event.firebaseEventArguments.name, it, AnalyticsLog.Type.Firebase)
        }
    }

    override fun setUserProperty(name: String, value: String?) {
        firebase.setUserProperty(name, value)
    }

    override fun setIsMarketingEnabled(isMarketingEnabled: Boolean) {
        // The property records an opt-out, so it holds the negation: passing true stores "false".
        firebase.setUserProperty(IS_MARKETING_NOT_ENABLED, isMarketingEnabled.not().toString())
    }

    override fun setArePersonalizedAdvertisementsEnabled(arePersonalizedAdvertisementsEnabled: Boolean) {
        firebase.setUserProperty(ARE_PERSONALIZED_ADVERTISEMENTS_ENABLED, arePersonalizedAdvertisementsEnabled.toString())
    }

    override fun updateConsentSignals(marketingConsent: Boolean, analyticsConsent: Boolean) {
        // Marketing consent drives all three ad-related consent types, while analytics consent
        // drives only analytics storage.
        val marketingStatus = if (marketingConsent) ConsentStatus.GRANTED else ConsentStatus.DENIED
        val analyticsStatus = if (analyticsConsent) ConsentStatus.GRANTED else ConsentStatus.DENIED

        firebase.setConsent(
            mapOf(
                ConsentType.AD_STORAGE to marketingStatus,
                ConsentType.AD_USER_DATA to marketingStatus,
                ConsentType.AD_PERSONALIZATION to marketingStatus,
                ConsentType.ANALYTICS_STORAGE to analyticsStatus
            )
        )
    }

    //region Private methods
    private fun sanitizeForFirebase(bundle: Bundle): Bundle {
        val result = bundleOf()

        for (key in bundle.keySet()) {
            val value = bundle.get(key)

            when (value) {
                is String -> {
                    // For example, a 150-character value keeps its first 100 characters and its
                    // key is recorded, while a value of exactly 100 characters is kept whole.
                    if (value.length > 100) {
                        analFailures.add(key)

                        val trimmed = value.substring(0, 100)
                        result.putString(key, trimmed)
                    } else {
                        result.putAll(bundleOf(key to value))
                    }
                }
                else -> result.putAll(bundleOf(key to value))
            }
        }

        return result
    }

    private fun analyzeLogsForDisplay(bundle: Bundle): String {
        val builder = StringBuilder()
        var i = 0
        for (key in bundle.keySet()) {
            // Each line is numbered from 1 and has a non-breaking space after the number, followed
            // by the key, a colon and the value.
            builder.append("${i + 1}.\u00A0$key:${bundle.get(key)}")
            builder.append('\n')
            i++
        }

        // Warnings follow the parameter list, one for each truncated key, and each is set off by
        // blank lines.
        for (key in analFailures) {
            builder.append('\n')
            builder.append(" * WARNING. $key: Truncated to 100 characters")
            builder.append('\n')
            builder.append('\n')
        }

        return builder.toString()
    }
    //endregion
}
