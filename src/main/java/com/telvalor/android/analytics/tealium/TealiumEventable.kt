/*
 * Tags an item as a Tealium view or event carrying its arguments.
 */
package com.telvalor.android.analytics.tealium

sealed interface TealiumEventable {
    val tealiumEventArguments: TealiumEventArguments

    interface View : TealiumEventable
    interface Event : TealiumEventable
}
