package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A Serializable class representing Regex definitions for address fields.
 */
@JsonClass(generateAdapter = true)
data class AddressRegex(
    val diacriticAlphaNumeric: String,
    val phoneNumber: String,
    val chinaAlphaNumeric: String,
    val numeric: String,
    val alphaNumericWithSpace: String,
    val city: String,
    val postalCodeGroup2: String,
    val postalCodeGroup3: String,
    val postalCodeGroup4: String
) : Serializable
