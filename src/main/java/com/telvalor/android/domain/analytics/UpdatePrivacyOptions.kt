/*
 * Pushes the user's privacy state to Firebase and AppsFlyer on each call, recomputing it every
 * time. It combines the privacy flag from GetPrivacyOptions with per-group OneTrust consent.
 * Firebase gets gated marketing and ads flags plus a per-group consent summary. AppsFlyer gets
 * anonymization and the raw consents.
 */
package com.telvalor.android.domain.analytics

import com.appsflyer.AppsFlyerConsent
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.OneTrustHelper

class UpdatePrivacyOptions(
    private val firebaseProvider: FirebaseProviderable,
    private val appsFlyerProvider: AppsFlyerProviderable,
    private val oneTrustSdk: OTPublishersHeadlessSDK,
    private val getPrivacyOptions: GetPrivacyOptions,
) {
    operator fun invoke() {
        val arePrivacyOptionsEnabled = getPrivacyOptions().arePrivacyOptionsEnabled

        val hasMarketingConsent = hasConsent(OneTrustHelper.ConsentGroup.Marketing)
        val hasAnalyticsConsent = hasConsent(OneTrustHelper.ConsentGroup.Analytics)

        // An active privacy flag overrides consent. With the flag true, both values are false even
        // when OneTrust reports consent.
        val isMarketingEnabled = !arePrivacyOptionsEnabled && hasMarketingConsent
        val arePersonalizedAdvertisementsEnabled = !arePrivacyOptionsEnabled && hasAnalyticsConsent

        val userConsentGroupIds = getUserConsentGroupIds()

        // The value looks like "a:1,b:0,c:0,d:1", one "groupId:status" pair for each of the four
        // groups.
        firebaseProvider.setUserProperty(name = "onetrust_groups", value = userConsentGroupIds)
        firebaseProvider.setIsMarketingEnabled(isMarketingEnabled)
        firebaseProvider.setArePersonalizedAdvertisementsEnabled(arePersonalizedAdvertisementsEnabled)
        firebaseProvider.updateConsentSignals(
            marketingConsent = isMarketingEnabled,
            analyticsConsent = arePersonalizedAdvertisementsEnabled,
        )
        appsFlyerProvider.anonymizeUser(arePrivacyOptionsEnabled)
        // These are raw OneTrust consents, not gated by the privacy flag. They are passed
        // positionally as analytics then marketing.
        appsFlyerProvider.setGDPRConsent(
            AppsFlyerConsent.forGDPRUser(
                hasAnalyticsConsent,
                hasMarketingConsent,
            ),
        )
    }

    private fun getUserConsentGroupIds(): String =
        listOf(
            OneTrustHelper.ConsentGroup.Necessary,
            OneTrustHelper.ConsentGroup.Analytics,
            OneTrustHelper.ConsentGroup.Personalization,
            OneTrustHelper.ConsentGroup.Marketing,
        ).map {
            val hasConsent = hasConsent(it)
            val consentStatus = if (hasConsent) "1" else "0"
            "${it.groupId}:${consentStatus}"
        }.joinToString(separator = ",")

    /**
     * Only a positive status counts as consent, so zero or negative statuses read as false.
     */
    private fun hasConsent(consentGroup: OneTrustHelper.ConsentGroup) =
        oneTrustSdk.getConsentStatusForGroupId(consentGroup.groupId) > 0
}
