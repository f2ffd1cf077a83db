/*
 * Wraps an event name and its item-specific Bundle as a Firebase item-view event for the Firebase
 * analytics provider.
 */
package com.telvalor.android.analytics.event

import android.os.Bundle

import com.telvalor.android.analytics.providers.firebase.FirebaseEventArguments
import com.telvalor.android.analytics.providers.firebase.FirebaseEventable

/**
 * A [FirebaseEventable] which provides an [FirebaseEventArguments.FirebaseEvent] typed argument.
 */
data class OnItemViewEvent(
    val name: String,
    val itemSpecificParameters: Bundle
) :
    FirebaseEventable {
    /**
     * Set at construction but reassignable because it is a var; data class equals and hashCode
     * ignore it and use only name and itemSpecificParameters.
     */
    override var firebaseEventArguments: FirebaseEventArguments =
        FirebaseEventArguments.FirebaseEvent.ItemViewEvent(name, itemSpecificParameters)
}
