/*
 * Login credentials for a one-time-code check tied to an email address. The request body carries
 * referenceId, emailAddress and otp, and a successful login is saved as a token through saveToken.
 */
package com.telvalor.android.models.jackson

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.node.ObjectNode
import com.telvalor.android.view.fragment.AccountVerificationFragment

class EmailVerification(
    private val referenceId: String,
    private val emailAddress: String,
    private val otp: String,
    private val device: AccountVerificationFragment.Device?
) : LoginCredentials() {
    override fun addValuesToObjectNode(objectNode: ObjectNode) {
        objectNode.put("referenceId", referenceId)
        objectNode.put("emailAddress", emailAddress)
        objectNode.put("otp", otp)
        // otpDestination is sent only when a device is given: Phone becomes "PHONE" and any other
        // device becomes "EMAIL".
        device?.let { setting ->
            objectNode.put(
                    "otpDestination",
                    if (setting == AccountVerificationFragment.Device.Phone) {
                        "PHONE"
                    } else {
                        "EMAIL"
                    }
                )
        }
    }

    override fun saveAuthentication(authPrefs: SharedPreferences, token: UrbnToken) {
        saveToken(authPrefs, token)
    }
}
