/*
 * Username-and-password login: it sends email as the username and, on success, stores the
 * credentials themselves.
 */
package com.telvalor.android.models.jackson

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.node.ObjectNode

class PasswordVerification(val email: String, var password: String) : LoginCredentials() {
    override fun addValuesToObjectNode(objectNode: ObjectNode) {
        objectNode.put("username", email)
        objectNode.put("password", password)
    }

    override fun saveAuthentication(authPrefs: SharedPreferences, token: UrbnToken) {
        // Removing the token keys makes forAuthPreferences rebuild this credential type next time
        // instead of ReauthVerification.
        authPrefs.edit()
                .putString("username", email)
                .putString("password", password)
                .putBoolean("guest", false)
                .remove("auth_token")
                .remove("reauth_token")
                .apply()
    }
}
