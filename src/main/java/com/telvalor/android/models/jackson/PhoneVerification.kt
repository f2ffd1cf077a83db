/*
 * One-time-code login tied to a phone number, which saves the returned token through saveToken on
 * success.
 */
package com.telvalor.android.models.jackson

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.node.ObjectNode
import com.telvalor.android.view.widget.forms.PhoneTextField
import java.io.IOException

class PhoneVerification(private val referenceId: String, private val phoneNumber: String, private val otp: String) : LoginCredentials() {
    @Throws(IOException::class)
    override fun addValuesToObjectNode(objectNode: ObjectNode) {
        objectNode.put("referenceId", referenceId)
        // Only the phone number passes through PhoneTextField.filterNonNumerics; referenceId and
        // otp go into the body as given.
        objectNode.put("phoneNumber", PhoneTextField.filterNonNumerics(phoneNumber))
        objectNode.put("otp", otp)
    }

    override fun saveAuthentication(authPrefs: SharedPreferences, token: UrbnToken) {
        saveToken(authPrefs, token)
    }
}
