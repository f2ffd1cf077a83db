/*
 * Holds one phone-number group rule, built by Moshi from JSON and Serializable, with a digit-count
 * check.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Group(
        val minLength: Int,
        val excludeLeadingZero: Boolean,
        val placeholder: String?,
        val format: String?
) : Serializable {

    /**
     * Keeps only digit characters, e.g. " 12-34a " gives "1234".
     */
    fun valueForAlphanumeric(text: String): String {
        return text.trim().filter { it.isDigit() }
    }

    /**
     * Valid when the digit count reaches minLength: with minLength 4, "12-34" passes and "12-3"
     * fails.
     */
    fun isValid(phoneNumber: String): Boolean {
        return valueForAlphanumeric(phoneNumber).length >= minLength
    }
}
