/*
 * Forwards shopping and privacy actions to the AppsFlyer SDK and records each one in a local
 * analytics log. Product, search and list calls build a parameter map and pass it to
 * sendAndLogEvent. That method adds the site id, sorts the keys and, on an IO coroutine, writes a
 * numbered log entry before sending the same sorted map to AppsFlyer. Customer id, consent and
 * anonymize settings go to the SDK on the calling thread, and only their log entry is written in
 * the background.
 */
package com.telvalor.android.analytics.providers.appsFlyer

import android.content.Context
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.utility.LocaleManager
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import java.util.HashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppsFlyerProvider constructor(
  private val appContext: Context,
  private val insertAnalyticsLog: InsertAnalyticsLog,
  private val localeManager: LocaleManager
) : AppsFlyerProviderable {

  /**
   * Coroutines launched with this element report any uncaught failure to Sentry and as a logcat
   * warning under TAG, rather than letting it propagate.
   */
  private val analyticsExceptionHandler = object :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      Sentry.captureException(exception)
      SentryLogcatAdapter.w(TAG, exception)
    }
  }

  override fun sendPDPViewEvent(pdpDataSource: PDPDataSource?) {
    // A null source returns early, so no event is sent and nothing is logged.
    if (pdpDataSource == null) return
    // Holds the same five keys and values that buildAddToBagEventParams produces, built here from
    // this source.
    val eventParams: HashMap<String, Any?> = hashMapOf(
      "af_price" to pdpDataSource.skuInfo.listPriceLow.toString(),
      "af_content" to pdpDataSource.product.productId,
      "af_content_id" to pdpDataSource.product.styleNumber,
      "af_content_type" to pdpDataSource.product.parentCategory?.displayName,
      "af_currency" to localeManager.localeConfiguration.transactionalCurrency.currencyCode.toString()
    )
    sendAndLogEvent(AFInAppEventType.CONTENT_VIEW, eventParams)
  }

  override fun sendSearchEvent(searchTerm: String) {
    val eventParams: HashMap<String, Any?> = hashMapOf(
      "af_search_string" to searchTerm
    )
    sendAndLogEvent(AFInAppEventType.SEARCH, eventParams)
  }

  override fun sendPLPViewEvent(displayName: String) {
    val eventParams: HashMap<String, Any?> = hashMapOf(
      "af_content_type" to displayName
    )
    sendAndLogEvent(AFInAppEventType.LIST_VIEW, eventParams)
  }

  /**
   * Send add to cart event
   */
  override fun sendAddToCartEvent(pdpDataSource: PDPDataSource?) {
    if (pdpDataSource == null) return
    // The quantity is added only for add to cart, so the wish list event carries just the five
    // common keys.
    val eventParams = pdpDataSource
      .buildAddToBagEventParams().apply {
        put("af_quantity", pdpDataSource.selectedQuantity)
      }
    sendAndLogEvent(AFInAppEventType.ADD_TO_CART, eventParams)
  }

  /**
   * Send add to wish list event
   */
  override fun sendAddToWishListEvent(pdpDataSource: PDPDataSource?) {
    if (pdpDataSource == null) return
    val eventParams = pdpDataSource.buildAddToBagEventParams()
    sendAndLogEvent(AFInAppEventType.ADD_TO_WISH_LIST, eventParams)
  }

  /**
   * Set the customer's id
   */
  override fun setCustomerId(customerId: String) {
    AppsFlyerLib
      .getInstance()
      .setCustomerUserId(customerId)

    // The SDK call above runs on the calling thread, and only the log write is moved to an IO
    // coroutine.
    CoroutineScope(Dispatchers.IO).launch {
      insertAnalyticsLog.invoke(
        "Set Customer ID",
        "customerId: $customerId",
        AnalyticsLog.Type.AppsFlyer
      )
    }
  }

  /**
   * Passes the GDPR consent to AppsFlyer and logs it
   */
  override fun setGDPRConsent(consent: AppsFlyerConsent) {
    AppsFlyerLib
      .getInstance()
      .setConsentData(consent)

    CoroutineScope(Dispatchers.IO).launch(analyticsExceptionHandler) {
      val userSubjectToGDPR = consent.isUserSubjectToGDPR
      // A null consent flag is written to the log as false, while the consent object itself goes
      // to the SDK unchanged.
      val marketingConsent = consent.hasConsentForAdsPersonalization ?: false
      val analyticsConsent = consent.hasConsentForDataUsage ?: false

      insertAnalyticsLog.invoke(
        "Setting Privacy settings for GDPR",
        "GDPR Applies: $userSubjectToGDPR \n" +
            "\n" +
            "Allows Ads Personalization (marketing consent): $marketingConsent\n" +
            "Allows Data Usage (analytics consent): $analyticsConsent",
        AnalyticsLog.Type.AppsFlyer
      )
    }
  }

  override fun anonymizeUser(anonymize: Boolean) {
    AppsFlyerLib
      .getInstance()
      .anonymizeUser(anonymize)

    CoroutineScope(Dispatchers.IO).launch(analyticsExceptionHandler) {
      insertAnalyticsLog.invoke(
        "AnonymizeUser",
        "Anonymize: $anonymize",
        AnalyticsLog.Type.AppsFlyer
      )
    }
  }

  override fun sendAndLogEvent(eventName: String, eventParams: HashMap<String, Any?>) {
    // This writes into the caller's map, replacing any af_param_1 the caller put there, so every
    // event carries the current site id.
    eventParams["af_param_1"] = localeManager.localeConfiguration.siteId

    // Sorting by key keeps the log entry and the sent event in the same order. For example,
    // af_price and af_param_1 become af_param_1 first and af_price second.
    val totalEventMap = eventParams.toSortedMap()

    CoroutineScope(Dispatchers.IO).launch(analyticsExceptionHandler) {
      // The log insert runs before logEvent in the same coroutine. If the insert throws, the event
      // is never sent, and the handler reports the failure.
      insertAnalyticsLog.invoke(
        eventName,
        formatLogString(totalEventMap),
        AnalyticsLog.Type.AppsFlyer
      )
      AppsFlyerLib
        .getInstance()
        .logEvent(appContext, eventName, totalEventMap)
    }
  }

  private fun formatLogString(map: Map<String, Any?>): String {
    return with(StringBuilder()) {
      // Entries are numbered from 1 with a non-breaking space after the number. For example, a map
      // holding af_param_1 = 5 gives the line "1. af_param_1: 5".
      map.keys.forEachIndexed { index, key -> append("${index + 1}.\u00A0$key: ${map[key]}\n") }
      // Every brace, such as those in a value that prints as a map, becomes a space in the final
      // text.
      toString().replace('{', ' ').replace('}', ' ')
    }
  }

  companion object {
    private const val TAG = "AppsFlyerProvider"
  }
}

/**
 * Common product parameters for the add to cart and add to wish list events
 */
fun PDPDataSource.buildAddToBagEventParams(): HashMap<String, Any?> = hashMapOf(
  "af_price" to skuInfo.listPriceLow.toString(),
  "af_content" to product.productId,
  "af_content_id" to product.styleNumber,
  "af_content_type" to product.parentCategory?.displayName,
  "af_currency" to localeManager.localeConfiguration.transactionalCurrency.currencyCode.toString()
)
