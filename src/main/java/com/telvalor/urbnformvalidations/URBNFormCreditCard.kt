/*
 * Holds one card brand's validation rules. The JSON keys type, prefixPattern and lengthPattern map
 * to differently named properties, and Serializable lets instances be passed as serialized values.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true) data class URBNFormCreditCard(
    @Json(name = "type") val cardType: URBNFormCreditCardType,
    @Json(name = "prefixPattern") val prefixRegex: String,
    @Json(name = "lengthPattern")val lengthRegex: String,
    val maxLength: Int,
    val format: List<Int>,
    val enabled: Boolean,
    val cvvLength: Int)
: Serializable
