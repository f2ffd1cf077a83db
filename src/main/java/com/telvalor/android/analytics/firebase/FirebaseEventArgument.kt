/*
 * Wraps a String, Long or Double as a typed event argument, and because the interface is sealed,
 * callers read the raw value through the shared value property.
 */
package com.telvalor.android.analytics.firebase

sealed interface FirebaseEventArgument {

    val value: Any

    /**
     * A String value.
     **/
    @JvmInline
    value class String(override val value: kotlin.String) : FirebaseEventArgument

    /**
     * A Long value.
     */
    @JvmInline
    value class Long(override val value: kotlin.Long) : FirebaseEventArgument

    /**
     * A Double value.
     */
    @JvmInline
    value class Double(override val value: kotlin.Double) : FirebaseEventArgument
}
