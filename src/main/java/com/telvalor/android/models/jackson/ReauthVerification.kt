/*
 * Login by a stored refresh token, as rebuilt by forAuthPreferences.
 */
package com.telvalor.android.models.jackson

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.node.ObjectNode

class ReauthVerification(private val authToken: String, private val reauthToken: String) : LoginCredentials() {
    override fun addValuesToObjectNode(objectNode: ObjectNode) {
        // Only reauthToken goes into the request; authToken is used only by the token getter.
        objectNode.put("reauthToken", reauthToken)
    }

    override fun saveAuthentication(authPrefs: SharedPreferences, token: UrbnToken) {
            saveToken(authPrefs, token)
        }

    val token: UrbnToken
        get() {
            // Builds a new UrbnToken on each read, with scope AUTHORIZED.
            val t = UrbnToken()
            t.authToken = authToken
            t.reauthToken = reauthToken
            t.scope = "AUTHORIZED"
            return t
        }
}
