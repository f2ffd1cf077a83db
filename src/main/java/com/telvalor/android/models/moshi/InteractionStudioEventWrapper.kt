/*
 * Holds an optional event, plus optional bestMatch and queries objects that each wrap one nullable
 * stub string and default to null.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteractionStudioEventWrapper(
    val isEvent: InteractionStudioEvent?,
    val bestMatch: BestMatch? = null,
    val queries: Queries? = null
) {

    @JsonClass(generateAdapter = true)
    data class BestMatch(val stub: String?)

    @JsonClass(generateAdapter = true)
    data class Queries(val stub: String?)

}
