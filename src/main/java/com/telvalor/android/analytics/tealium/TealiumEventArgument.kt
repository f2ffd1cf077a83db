package com.telvalor.android.analytics.tealium

/**
 * Sealed set of argument types Tealium events accept; each wraps one String, Int, Double or
 * Boolean value.
 */
sealed interface TealiumEventArgument {
    /**
     * Raw value that is sent to Tealium once the wrapper is removed.
     */
    val value: Any

    /**
     * A String value.
     **/
    @JvmInline
    value class String(override val value: kotlin.String) : TealiumEventArgument

    /**
     * An Integer value.
     */
    @JvmInline
    value class Integer(override val value: kotlin.Int) : TealiumEventArgument

    /**
     * A Double value.
     */
    @JvmInline
    value class Double(override val value: kotlin.Double) : TealiumEventArgument

    /**
     * A Boolean value.
     */
    @JvmInline
    value class Boolean(override val value: kotlin.Boolean) : TealiumEventArgument
}
