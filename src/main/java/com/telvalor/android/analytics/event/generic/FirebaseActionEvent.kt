/*
 * Pairs an action name with a Bundle of parameters and exposes them to Firebase as a single action
 * event.
 */
package com.telvalor.android.analytics.event.generic

import android.os.Bundle
import com.telvalor.android.analytics.providers.firebase.FirebaseEventArguments
import com.telvalor.android.analytics.providers.firebase.FirebaseEventable

data class FirebaseActionEvent(
    val name: String,
    val actionParams: Bundle
) : FirebaseEventable {
    /**
     * This is built once at construction; reassigning this var does not change name or
     * actionParams, and the data class equality ignores it.
     */
    override var firebaseEventArguments: FirebaseEventArguments = FirebaseEventArguments.FirebaseEvent.ActionEvent(
        actionName = name,
        actionEventParams = actionParams
    )
}
