/*
 * The user block sent with Interaction Studio payloads: an id plus Attributes, whose @Json names
 * map the Kotlin properties to the wire keys. Every attribute except isNonConsentedUser defaults
 * to null, so a user built with only that flag carries no other values. That flag is the one
 * argument every construction of Attributes must pass.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user part of an Interaction Studio event or impression: the id (the OneTrust id, or a fixed
 * id for users who did not consent) and the user attributes. Without consent only
 * customer_non_consent is filled in. The tree has no generated adapter for this class, so Moshi
 * reads it through the reflective Kotlin factory; Attributes has its generated one.
 */
data class InteractionStudioUser(
  val id: String,
  val attributes: Attributes
) {

  @JsonClass(generateAdapter = true)
  data class Attributes(
    @Json(name = "customer_non_consent") val isNonConsentedUser: Boolean,
    @Json(name = "customerId") val profileId: String? = null,
    @Json(name = "customer_auth_status") val authStatus: InteractionStudioEvent.AuthStatus? = null,
    @Json(name = "customer_hashed_email") val hashedEmail: String? = null,
    @Json(name = "customer_is_employee") val isEmployee: Boolean? = null,
    @Json(name = "urbn_is_loyalty") val isLoyaltyEnrolled: Boolean? = null,
    @Json(name = "urbn_mbr_a") val isMembershipA: Boolean? = null,
    @Json(name = "urbn_mbr_b") val isMembershipB: Boolean? = null,
    @Json(name = "urbn_mbr_market_a") val isMembershipMarketA: Boolean? = null,
    @Json(name = "urbn_mbr_market_b") val isMembershipMarketB: Boolean? = null,
    val countryCode: String? = null,
    val regionCode: String? = null,
    val locale: String? = null
  )
}
