/*
 * Wraps an action name and its Bundle of parameters as a Firebase action event for the Firebase
 * analytics provider.
 */
package com.telvalor.android.analytics.event

import android.os.Bundle

import com.telvalor.android.analytics.providers.firebase.FirebaseEventArguments
import com.telvalor.android.analytics.providers.firebase.FirebaseEventable

/**
 * A [FirebaseEventable] which provides an [FirebaseEventArguments.FirebaseEvent] typed argument.
 */
data class OnActionEvent(
    val name: String,
    val actionParams: Bundle
) :
    FirebaseEventable {
    /**
     * Built once at construction, but as a var it can be reassigned; data class equality ignores
     * it and compares only name and actionParams.
     */
    override var firebaseEventArguments: FirebaseEventArguments =
        FirebaseEventArguments.FirebaseEvent.ActionEvent(name, actionParams)
}
