/*
 * Top-level result of parsing the phone-number rules, holding their PhoneNumberGroups.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpPhoneNumberValidations(
        val phoneNumberGroups: PhoneNumberGroups
)
