package com.telvalor.android.analytics.providers.appsFlyer

import com.appsflyer.AppsFlyerConsent
import com.telvalor.android.models.moshi.PDPDataSource
import java.util.HashMap

/**
 * Sends AppsFlyer in-app events and privacy settings, and records each one as an analytics log.
 */
interface AppsFlyerProviderable {
  fun sendPDPViewEvent(pdpDataSource: PDPDataSource?)
  fun sendSearchEvent(searchTerm: String)
  fun sendPLPViewEvent(displayName: String)

  /**
   * Send add to cart event
   */
  fun sendAddToCartEvent(pdpDataSource: PDPDataSource?)

  /**
   * Send add to wish list event
   */
  fun sendAddToWishListEvent(pdpDataSource: PDPDataSource?)

  /**
   * Set the customer's id
   */
  fun setCustomerId(customerId: String)

  /**
   * Passes the GDPR consent to AppsFlyer and logs it
   */
  fun setGDPRConsent(consent: AppsFlyerConsent)
  /**
   * True stops AppsFlyer from identifying the user.
   */
  fun anonymizeUser(anonymize: Boolean)
  /**
   * Adds the site id to the given map, which is modified in place, then sends it.
   */
  fun sendAndLogEvent(eventName: String, eventParams: HashMap<String, Any?>)
}
