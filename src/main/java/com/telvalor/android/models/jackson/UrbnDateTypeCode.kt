/*
 * Maps single-letter date type codes to date kinds and to the localization key used for the order
 * status text. getByValue looks only at the first character of a string, so "S" or any string
 * starting with S yields PROMISED_DELIVERY_DATE_SHIPPED. Null or an unmatched letter yields null.
 * The shipped and not-shipped getters split the kinds into two groups, and each returns the shared
 * localizationKey or null.
 */
package com.telvalor.android.models.jackson

enum class UrbnDateTypeCode {
    PROMISED_SHIP_DATE, // B
    PROMISED_DELIVERY_DATE_NOT_SHIPPED, // N
    PROMISED_DELIVERY_DATE_SHIPPED, // S
    EXPECTED_DELIVERY_DATE, // E
    ACTUAL_DELIVERY_DATE; // D

    val value: Char
        get() {
            return when (this) {
                PROMISED_SHIP_DATE -> 'B'
                PROMISED_DELIVERY_DATE_NOT_SHIPPED -> 'N'
                PROMISED_DELIVERY_DATE_SHIPPED -> 'S'
                EXPECTED_DELIVERY_DATE -> 'E'
                ACTUAL_DELIVERY_DATE -> 'D'
            }
        }

    /**
     * This is non-null only for the shipped and expected-delivery kinds; ACTUAL_DELIVERY_DATE gets
     * null from both getters.
     */
    val shippedLocalizationKey: String?
        get() {
            return if (this == PROMISED_DELIVERY_DATE_SHIPPED || this == EXPECTED_DELIVERY_DATE) {
                localizationKey
            } else null
        }

    val notShippedLocalizationKey: String?
        get() {
            return if (this == PROMISED_SHIP_DATE || this == PROMISED_DELIVERY_DATE_NOT_SHIPPED) {
                localizationKey
            } else null
        }

    private val localizationKey: String?
        get() {
            return when (this) {
                PROMISED_SHIP_DATE -> return "order-status-expected-ship-text"
                PROMISED_DELIVERY_DATE_NOT_SHIPPED, PROMISED_DELIVERY_DATE_SHIPPED, EXPECTED_DELIVERY_DATE -> "order-status-expected-arrival-text"
                ACTUAL_DELIVERY_DATE -> null
            }
        }

    companion object {
        fun getByValue(value: String?): UrbnDateTypeCode? {
            return if (value != null) {
                UrbnDateTypeCode.getByValue(
                        value.firstOrNull()
                )
            } else null
        }

        private fun getByValue(value: Char?): UrbnDateTypeCode? {
            // A linear scan over the five constants that compares their letters.
            for (type in values()) {
                val typeValue = type.value
                if (value != null && typeValue == value) {
                    return type
                }
            }
            return null
        }
    }
}
