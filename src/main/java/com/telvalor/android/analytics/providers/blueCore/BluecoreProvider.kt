/*
 * Sends marketing events to the BlueCore repository and records each one in the local analytics
 * log, but only while OneTrust marketing consent is granted. Each public method checks consent,
 * builds a request with buildBlueCoreEvent (using buildProductList for product events), then hands
 * it to sendAndLogEvent. Each request carries a customer id, a namespace token picked from the
 * locale's site id, the device type and a client string. The log write runs in an IO coroutine
 * whose failures go to Sentry and logcat.
 */
package com.telvalor.android.analytics.providers.blueCore

import android.content.Context
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.extensions.isTablet
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.bluecore.BlueCoreRepositable
import com.telvalor.apiservices.routes.bluecore.models.BlueCoreEventRequest
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class BluecoreProvider(
	private val context: Context,
	private val localeManager: LocaleManager,
	private val oneTrustHelper: OneTrustHelper,
	private val blueCorRepositable: BlueCoreRepositable,
	private val insertAnalyticsLog: InsertAnalyticsLog
) : BlueCoreProviderable {
	companion object {
		private const val EVENT_VIEWED_PRODUCT = "viewed_product"
		private const val EVENT_ADD_TO_CART = "add_to_cart"
		private const val EVENT_ADD_TO_WISHLIST = "wishlist"
		private const val EVENT_SEARCH = "search"
		private const val NAMESPACE_NORTH_AMERICA_UO = "urbn_pellavio_na"
		private const val NAMESPACE_EUROPE_UO = "urbn_pellavio_eu"
		private const val APPLICATION_TYPE_TABLET = "android|tablet"
		private const val APPLICATION_TYPE_MOBILE = "android|mobile"
		private const val TAG = "BlueCoreProvider"
	}

	private val prettyJson = Json { prettyPrint = true }
	/**
	 * This is computed once at construction, so every event from this instance reports the same
	 * device type.
	 */
	private val deviceType =
		if (context.isTablet()) APPLICATION_TYPE_TABLET else APPLICATION_TYPE_MOBILE

	/**
	 * This catches exceptions from the log-insert coroutine in sendAndLogEvent and reports them to
	 * Sentry and as a logcat warning.
	 */
	private val exceptionHandler =
		CoroutineExceptionHandler { _, exception ->
			Sentry.captureException(exception)
			SentryLogcatAdapter.w(TAG, exception)
		}

	/**
	 * Consent is read from OneTrust on every access, so a change in consent applies to the next
	 * event without rebuilding the provider.
	 */
	private val hasConsent: Boolean
		get() = oneTrustHelper.isConsentedForGroup(OneTrustHelper.ConsentGroup.Marketing.groupId)

	/**
	 * Returns the stable OneTrust id when marketing consent is given, otherwise a freshly generated uuid.
	 */
	private val blueCoreCustomerId: String
		get() = if (!oneTrustHelper.isConsentedForGroup(OneTrustHelper.ConsentGroup.Marketing.groupId)) {
			UUID.randomUUID().toString()
		} else {
			oneTrustHelper.getStableOneTrustUUID(context)
		}

	/**
	 * For example, site id "uo-de" gives the Europe namespace, while a null or unlisted site id
	 * gives null, which then becomes the request token.
	 */
	private val blueCoreNameSpace
		get() = localeManager.localeConfiguration.siteId?.let {
			when (it) {
				"uo-us", "uo-ca" -> NAMESPACE_NORTH_AMERICA_UO
				"uo-uk", "uo-de", "uo-it", "uo-es", "uo-fr" -> NAMESPACE_EUROPE_UO
				else -> null
			}
		}

	override fun identifyUser(email: String) {
		if (!hasConsent) return

		// This is the only event that carries a customer block; its products and search term stay
		// null.
		val event = buildBlueCoreEvent("identify", customerEmail = email)
		sendAndLogEvent(event)
	}

	override fun sendViewProductEvent(productItemId: String) {
		if (!hasConsent) return

		val event = buildBlueCoreEvent(EVENT_VIEWED_PRODUCT, buildProductList(productItemId))
		sendAndLogEvent(event)
	}

	override fun sendAddToCartEvent(skuId: String) {
		if (!hasConsent) return

		val event = buildBlueCoreEvent(EVENT_ADD_TO_CART, buildProductList(skuId))
		sendAndLogEvent(event)
	}

	override fun sendAddToWishListEvent(skuId: String) {
		if (!hasConsent) return

		val event = buildBlueCoreEvent(EVENT_ADD_TO_WISHLIST, buildProductList(skuId))
		sendAndLogEvent(event)
	}

	override fun sendSearchCatalogEvent(category: String) {
		if (!hasConsent) return

		// The category gets a "uo," prefix, so category "dresses" becomes the search term
		// "uo,dresses".
		val event = buildBlueCoreEvent(EVENT_SEARCH, searchTerm = "uo,$category")
		sendAndLogEvent(event)
	}

	/**
	 * Each id becomes one Product, so the single-id callers here produce a one-item list. Null ids
	 * are accepted.
	 */
	private fun buildProductList(vararg string: String?) =
		string.map {
			BlueCoreEventRequest.Properties.Product(id = it)
		}

	private fun buildBlueCoreEvent(
		eventName: String,
		productList: List<BlueCoreEventRequest.Properties.Product>? = null,
		searchTerm: String? = null,
		customerEmail: String? = null
	): BlueCoreEventRequest {
		// The getters are read once into locals so the request uses one value. Without consent,
		// every read of blueCoreCustomerId yields a new random uuid.
		val blueCoreCustomerId = blueCoreCustomerId
		val blueCoreNameSpace = blueCoreNameSpace
		val lastSdkApiVersion = "Android-26.6"

		// The customer block is built only when an email is given. Otherwise it stays null.
		val customerIdentifier = customerEmail?.let {
			BlueCoreEventRequest.Properties.Customer(email = customerEmail)
		}

		val properties = BlueCoreEventRequest.Properties(
			products = productList,
			distinctId = blueCoreCustomerId,
			token = blueCoreNameSpace,
			client = lastSdkApiVersion,
			device = deviceType,
			searchTerm = searchTerm,
			customer = customerIdentifier
		)

		return BlueCoreEventRequest(
			event = eventName,
			properties = properties
		)
	}

	private fun sendAndLogEvent(eventRequest: BlueCoreEventRequest) {
		// Consent is checked again here, so nothing is sent or logged if consent was withdrawn
		// after the caller's check.
		if (!hasConsent) return

		// The send call runs on the caller's thread; only the log insert moves to IO.
		blueCorRepositable.sendEvent(eventRequest)
		CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
			insertAnalyticsLog(
				name = eventRequest.event ?: "",
				parameters = prettyJson.encodeToString(eventRequest),
				type = AnalyticsLog.Type.BlueCore
			)
		}
	}
}
