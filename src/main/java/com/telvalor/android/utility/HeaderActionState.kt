/*
 * Models the three mutually exclusive product-page header actions as singleton states of a sealed
 * class.
 */
package com.telvalor.android.utility

sealed class HeaderActionState {
    object AddToBag : HeaderActionState()
    object PreSaleNotify : HeaderActionState()
    object JoinWaitlist : HeaderActionState()

    companion object {
        /**
         * Pre-sale notify wins over join waitlist, and add to bag results only when both flags are
         * false.
         */
        fun from(showJoinWaitlist: Boolean, showPreSaleNotify: Boolean): HeaderActionState =
            if (showPreSaleNotify) {
                PreSaleNotify
            } else if (showJoinWaitlist) {
                JoinWaitlist
            } else {
                AddToBag
            }
    }
}
