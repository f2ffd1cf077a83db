/*
 * Maps integer status codes to availability states; the lookup returns null for a null or unknown
 * code.
 */
package com.telvalor.android.models.moshi

enum class AvailabilityStatus(val value: Int) {
    AVAILABLE(1000),
    BACKORDERED(1003),
    DISCONTINUED(1005),
    UNAVAILABLE(1111);

    companion object {
        /**
         * Built once from every entry, keyed by its numeric code.
         */
        private val valueMap: Map<Int, AvailabilityStatus> =
            entries.associateBy { it.value }
            
        fun fromValue(value: Int?): AvailabilityStatus? {
            return value?.let { valueMap[it] }
        }
    }
}
