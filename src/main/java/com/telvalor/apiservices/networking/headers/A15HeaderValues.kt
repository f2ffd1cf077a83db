/*
 * Keeps the values used for request headers in one shared instance; most are fixed when it is
 * built and default to empty, while a few can be changed in place.
 */
package com.telvalor.apiservices.networking.headers

/**
 * Holder for header values required for fulfilling URBN API requests.
 */
data class A15HeaderValues(
  val userAgent: String = "",
  val currency: String = "",
  val bvLocale: String = "",
  val language: String = "",
  val country: String = "",
  val siteId: String = "",
  val brand: String = "",
  val pool: String = "",
  var otpDeviceId: String? = null,
  var abTestValues: String = ""
) {
  var interactionStudioDataSet: String? = null

  companion object {
    /**
     * Header-building code reads whatever object is assigned here on each call, so assigning a new
     * one changes all later requests.
     */
    @JvmStatic
    var instance: A15HeaderValues = A15HeaderValues()
  }
}
