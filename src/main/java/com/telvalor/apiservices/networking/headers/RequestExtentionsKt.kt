/*
 * Copies a request and adds the channel, auth token, locale, currency, country, pool and device
 * headers, reading A15HeaderValues.instance and the current token on each call. Separate builder
 * extensions add the site, brand and A/B test headers, and skip headers whose value is null.
 */
@file:JvmName("RequestExtentionsKt")

package com.telvalor.apiservices.networking.headers

import com.telvalor.apiservices.networking.events.NetworkEventProtection
import com.telvalor.apiservices.routes.auth.TokenRepo
import com.telvalor.apiservices.routes.auth.UrbnAuthToken
import okhttp3.Request

const val HEADER_USER_AGENT = "User-Agent"
const val A15_CHANNEL_ANDROID = "android"

private const val URBN_HEADER_COUNTRY = "X-Urbn-Country"
private const val URBN_HEADER_CHANNEL = "X-Urbn-Channel"
private const val URBN_HEADER_POOL = "X-Urbn-Pool"
private const val URBN_HEADER_DATA_CENTER_ID = "X-Urbn-Primary-Data-Center-Id"
private const val URBN_HEADER_GEO_REGION = "X-Urbn-Geo-Region"
private const val URBN_HEADER_LANGUAGE = "X-Urbn-Language"
private const val URBN_HEADER_CURRENCY = "X-Urbn-Currency"
private const val URBN_HEADER_TRACER = "X-Urbn-Tracer"
private const val URBN_HEADER_TOKEN = "X-Urbn-Auth-Token"
private const val BFF_HEADER_SITE_ID = "x-urbn-site-id"
private const val BFF_HEADER_BRAND = "x-urbn-app-brand"
private const val HEADER_DEVICE_ID = "X-Urbn-Device-Id"
private const val HEADER_AB_TEST_VALUES = "X-Urbn-Bff-AB-Tests"

fun Request.addUrbnAuthHeaders(): Request.Builder {
  val headerValues = A15HeaderValues.instance
  // With no current token, a default UrbnAuthToken supplies the token-derived header values.
  val authToken = TokenRepo.currentToken ?: UrbnAuthToken()
  // A request asks for the BV locale by carrying BV-Locale-Header with exactly the value
  // BV-Locale; any other value, or no such header, selects the plain language.
  val bvLocaleIsActive = this.header("BV-Locale-Header") == ("BV-Locale")
  // When a bot check is forced, ;BLOCKUA is appended, so agent X becomes X;BLOCKUA.
  val userAgentHeader =
    "${headerValues.userAgent}${if (NetworkEventProtection.botProtectionInstance.shouldForceBotCheck()) ";BLOCKUA" else ""}"

  return this.newBuilder().apply {
    header(HEADER_USER_AGENT, userAgentHeader)
    header(URBN_HEADER_CHANNEL, A15_CHANNEL_ANDROID)
    header(URBN_HEADER_TOKEN, authToken.authToken)
    header(URBN_HEADER_DATA_CENTER_ID, authToken.dataCenterId)
    header(URBN_HEADER_GEO_REGION, authToken.geoRegion)
    header(URBN_HEADER_TRACER, authToken.tracer)
    header(URBN_HEADER_LANGUAGE, getAppropriateLanguageHeader(bvLocaleIsActive))
    header(URBN_HEADER_CURRENCY, headerValues.currency)
    header(URBN_HEADER_COUNTRY, headerValues.country)
    header(URBN_HEADER_POOL, headerValues.pool)
    // A null device id leaves the header out, but an empty string is still sent.
    nullSafeHeader(HEADER_DEVICE_ID, headerValues.otpDeviceId)

    // These go after the fixed headers, and header() replaces by name, so a IxbeNia header with
    // the same name wins.
    NetworkEventProtection.botProtectionInstance.ixbeNiaHeaders?.forEach {
      header(it.key.toString(), it.value.toString())
    }

    // The marker header only signals this function, so it is removed from the copy that is
    // returned.
    if (bvLocaleIsActive) {
      removeHeader("BV-Locale-Header")
    }
  }
}

private fun getAppropriateLanguageHeader(useBVLocale: Boolean): String {
  return if (useBVLocale) A15HeaderValues.instance.bvLocale else A15HeaderValues.instance.language
}

/**
 * An empty A/B test value skips its header, while an empty site id or brand is still sent as an
 * empty header.
 */
fun Request.Builder.addBffHeaders() = this.apply {
  header(BFF_HEADER_SITE_ID, A15HeaderValues.instance.siteId)
  header(BFF_HEADER_BRAND, A15HeaderValues.instance.brand)
  A15HeaderValues.instance.abTestValues.takeIf { it.isNotEmpty() }?.let { header(HEADER_AB_TEST_VALUES, it) }
}

/**
 * Returns the same builder so calls can chain; only null skips the header.
 */
fun Request.Builder.nullSafeHeader(key: String, value: String?) = this.apply {
  value?.let { header(key, it) }
}
