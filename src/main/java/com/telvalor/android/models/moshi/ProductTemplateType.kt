/*
 * Maps a template type string to a fixed enum value through a lookup built once from the entries,
 * falling back to NONE for null or unrecognised strings.
 */
package com.telvalor.android.models.moshi

enum class ProductTemplateType(val value: String) {
    MERCHANDISING(value = "merchandising"),
    INBOUND_CHANNEL(value = "inbound_channel"),
    NONE(value = "");

    companion object {
        private val valueMap = ProductTemplateType.entries.associateBy { it.value }
        fun fromValue(value: String?): ProductTemplateType {
            return valueMap[value] ?: NONE
        }
    }
}
