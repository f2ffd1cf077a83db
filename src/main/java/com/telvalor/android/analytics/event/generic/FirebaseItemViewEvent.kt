/*
 * Pairs an event name with a Bundle of item parameters and exposes them to Firebase as a single
 * item-view event.
 */
package com.telvalor.android.analytics.event.generic

import android.os.Bundle
import com.telvalor.android.analytics.providers.firebase.FirebaseEventArguments
import com.telvalor.android.analytics.providers.firebase.FirebaseEventable

data class FirebaseItemViewEvent(
    val name: String,
    val itemSpecificParameters: Bundle
) : FirebaseEventable {
    /**
     * This is computed once from the constructor values; because it is a var, callers can replace
     * it, and equality still compares only name and the Bundle.
     */
    override var firebaseEventArguments: FirebaseEventArguments = FirebaseEventArguments.FirebaseEvent.ItemViewEvent(
        eventName = name,
        itemViewEventParams = itemSpecificParameters
    )
}
