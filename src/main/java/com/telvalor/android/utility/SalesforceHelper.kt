/*
 * Configures the Salesforce Marketing Cloud SDK for the stored site group, keeps its credentials
 * in private shared preferences, and manages the contact key, the device id and a deferred in-app
 * message. initialize must run first. It settles the credentials: stored values win over the
 * environment lookup, and the lookup is saved when no complete set is stored. It then configures
 * the SDK and installs the in-app listener. The listener and showDelayedInAppMessage share
 * inAppMessageId, so the first in-app message is held back until showDelayedInAppMessage asks the
 * SDK to show it.
 */
package com.telvalor.android.utility

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.pellavio.android.R
import com.telvalor.android.environments.MarketingCloudEnvironment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Random

class SalesforceHelper(
    @param:ApplicationContext private val applicationContext: Context,
    private val userManager: UserManager
) {
    /**
     * Id of the first in-app message the listener held back. It is null until the SDK offers a
     * message and is never cleared here, so every later message is let through.
     */
    private var inAppMessageId: String? = null


    fun initialize() {
        val siteGroupValue = getSiteGroupValue()

        // Without a stored site group the SDK is not configured here and no in-app listener is
        // installed.
        if (siteGroupValue != null) {
            var accessToken = MarketingCloudEnvironment.getAccessToken(siteGroupValue)
            var appId = MarketingCloudEnvironment.getAppId(siteGroupValue)
            var mid = MarketingCloudEnvironment.getMid(siteGroupValue)

            // A stored map always holds all three keys, so each stored value replaces the
            // environment lookup. The stored values are not tied to a site group, so they win
            // whatever group is stored now. When no complete set is stored, the let block is
            // skipped and the lookup result is saved for the next call.
            salesforceBusinessEntityValues?.let {
                accessToken = it[SALESFORCE_ACCESS_TOKEN_KEY] ?: accessToken
                appId = it[SALESFORCE_APP_ID_KEY] ?: appId
                mid = it[SALESFORCE_MID_KEY] ?: mid
            } ?: saveSalesforceBusinessEntityValues(
                mapOf(
                    SALESFORCE_ACCESS_TOKEN_KEY to accessToken,
                    SALESFORCE_APP_ID_KEY to appId,
                    SALESFORCE_MID_KEY to mid
                )
            )

            // Registration is delayed until a contact key is set, so the device registers only
            // after updateContactKey commits one. Notification taps and in-app button URLs go
            // through the two intent providers below.
            SFMCSdk.configure(
                applicationContext, SFMCSdkModuleConfig.Builder()
                    .setPushModuleConfig(
                        MarketingCloudConfig.builder()
                            .setApplicationId(appId)
                            .setAccessToken(accessToken)
                            .setSenderId("YOUR_SENDER_ID")
                            .setMarketingCloudServerUrl("https://YOUR_TENANT_SUBDOMAIN.device.marketingcloudapis.com/")
                            .setMid(mid)
                            .setNotificationCustomizationOptions(
                                NotificationCustomizationOptions.create(
                                    R.drawable.notification_icon,
                                    pushNotificationPendingIntent,
                                    null
                                )
                            )
                            .setUrlHandler(inAppMessageButtonUrlHandler)
                            .setDelayRegistrationUntilContactKeyIsSet(true)
                            .build(applicationContext)
                    )
                    .build()
            ) { initStatus ->
                Log.d(SalesforceMessagingService.TAG, "initStatus = $initStatus")
            }

            // Runs after configure so that requestSdk hands the listener to the SDK just
            // configured.
            setUpInAppMessaging()
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun saveSalesforceBusinessEntityValues(values: Map<String, String>) {
        // Each entry is written with its own editor and applied asynchronously.
        values.forEach {
            applicationContext.getSharedPreferences(SALESFORCE_USER_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putString(it.key, it.value)
                .apply()
        }
    }

    private fun setUpInAppMessaging() {
        MarketingCloudSdk.requestSdk { marketingCloudSdk ->
            marketingCloudSdk.inAppMessageManager.setInAppMessageListener(object :
                InAppMessageManager.EventListener {
                override fun shouldShowMessage(inAppMessage: InAppMessage): Boolean {
                    // Example: message A arrives first with no id held, so A's id is stored and A
                    // is suppressed. Any message after that returns true, including A when it is
                    // shown through showDelayedInAppMessage.
                    return if (inAppMessageId != null) {
                        true
                    } else {
                        inAppMessageId = inAppMessage.id
                        false
                    }
                }

                override fun didShowMessage(inAppMessage: InAppMessage) {
                }

                override fun didCloseMessage(inAppMessage: InAppMessage) {
                }
            })
        }
    }

    fun showDelayedInAppMessage() {
        MarketingCloudSdk.requestSdk { marketingCloudSdk ->
            inAppMessageId?.run {
                marketingCloudSdk.inAppMessageManager.showMessage(this)
            }
        }
    }

    private val inAppMessageButtonUrlHandler: UrlHandler
        get() = UrlHandler { urlContext: Context, url: String, _: String ->
            val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // A random request code per URL keeps each PendingIntent from matching an earlier one
            // with an equal intent.
            PendingIntent.getActivity(
                urlContext,
                Random().nextInt(),
                urlIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

    /**
     * Returns `null` unless the access token, app id and mid are all stored.
     */
    private val salesforceBusinessEntityValues: Map<String, String>?
        get() {
            val sharedPreferences =
                applicationContext.getSharedPreferences(SALESFORCE_USER_PREFERENCES, Context.MODE_PRIVATE)
            val resultMap: MutableMap<String, String> = mutableMapOf()

            val accessToken =
                sharedPreferences.getString(SALESFORCE_ACCESS_TOKEN_KEY, null)
            accessToken?.run { resultMap[SALESFORCE_ACCESS_TOKEN_KEY] = this }

            val appId = sharedPreferences.getString(SALESFORCE_APP_ID_KEY, null)
            appId?.run { resultMap[SALESFORCE_APP_ID_KEY] = this }

            val mid = sharedPreferences.getString(SALESFORCE_MID_KEY, null)
            mid?.run { resultMap[SALESFORCE_MID_KEY] = this }

            // A partial set, such as only a token and app id, counts as absent. initialize then
            // overwrites it with the environment lookup for all three keys.
            return if (resultMap.size == 3) {
                resultMap
            } else {
                null
            }
        }

    private val pushNotificationPendingIntent: NotificationManager.NotificationLaunchIntentProvider
        get() = NotificationManager.NotificationLaunchIntentProvider { context, notificationMessage ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationMessage.url ?: "urbanout://"))
            // Opens the notification's URL with a view intent, falling back to the fixed scheme
            // string when the message carries none. Random request codes keep each tap's intent
            // distinct.
            PendingIntent.getActivity(context, Random().nextInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        }

    fun updateContactKey() = MarketingCloudSdk.requestSdk { sdk ->
        val editor: RegistrationManager.Editor = sdk.registrationManager.edit()
        // With delayed registration configured, committing the contact key is what lets the SDK
        // register the device.
        editor.setContactKey(marketingCloudContactKey)
        editor.commit()
    }

    val marketingCloudContactKey: String
        get() {
            val sharedPreferences =
                applicationContext.getSharedPreferences("prefs", Context.MODE_PRIVATE)
            val audienceStudioId = sharedPreferences.getString("user_pref_audience_studio_kuid", null)
            // If no id is stored, string templating inserts the text null after the prefix.
            val audienceStudioContactKey = "URBNTempId$audienceStudioId"
            val user = userManager.getUser()

            // A non-null salesforceContactId from the user profile wins; otherwise the fallback
            // key built from the stored id is used.
            return if (user.userProfile.externalIds != null && user.userProfile.externalIds?.salesforceContactId != null) {
                user.userProfile.externalIds?.salesforceContactId ?: audienceStudioContactKey
            } else {
                audienceStudioContactKey
            }
        }

    val deviceId: String?
        get() {
            // Null while the SDK has no instance.
            return MarketingCloudSdk.getInstance()?.registrationManager?.deviceId
        }

    fun getSiteGroupValue(): String? {
        return applicationContext
            .getSharedPreferences(SALESFORCE_USER_PREFERENCES, Context.MODE_PRIVATE)
            .getString(SALESFORCE_SITE_GROUP_KEY, null)
    }

    fun getSiteGroupValueOrDefault(): String {
        // For callers that always need a site group. initialize itself uses getSiteGroupValue and
        // skips setup instead of falling back.
        return getSiteGroupValue() ?: "uo-us"
    }

    companion object {
        const val SALESFORCE_USER_PREFERENCES = "SALESFORCE_USER_PREFERENCES"
        const val SALESFORCE_SITE_GROUP_KEY = "SALESFORCE_SITE_GROUP_KEY"
        /**
         * The three credential keys live in the same preferences file as the site group.
         */
        private const val SALESFORCE_ACCESS_TOKEN_KEY = "SALESFORCE_ACCESS_TOKEN_KEY"
        private const val SALESFORCE_APP_ID_KEY = "SALESFORCE_APP_ID_KEY"
        private const val SALESFORCE_MID_KEY = "SALESFORCE_MID_KEY"

        @JvmStatic
        @SuppressLint("ApplySharedPref")
        fun saveSiteGroupValue(salesForcePreferences: SharedPreferences, siteGroup: String?) {
            // A null site group leaves any stored value in place. The caller must pass the
            // SALESFORCE_USER_PREFERENCES file, or getSiteGroupValue and initialize will not see
            // the value.
            siteGroup?.run {
                salesForcePreferences.edit()
                    .putString(SALESFORCE_SITE_GROUP_KEY, this)
                    .apply()
            }
        }
    }
}
