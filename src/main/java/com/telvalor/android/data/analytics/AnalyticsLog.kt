/*
 * An analytics log entry as a data class; its parameters are kept as a single string, and its
 * source is one of a closed set of types.
 */
package com.telvalor.android.data.analytics

import kotlinx.datetime.Instant

data class AnalyticsLog(
    val id: Long,
    val name: String,
    val type: Type,
    val parameters: String,
    val creationInstant: Instant,
    val creationInstantText: String
) {

    /**
     * Sealed with data objects, so a when over Type can be exhaustive and each case is a
     * singleton.
     */
    sealed interface Type {
        data object Default : Type
        data object AppsFlyer : Type
        data object BlueCore : Type
        data object Firebase : Type
        data object Urbn : Type
        data object Visenze : Type
        data object InteractionStudio : Type
        data object SessionM : Type
        data object Tealium : Type
    }
}
