/*
 * Base for the login variants: each one writes its own fields into a JSON request node and decides
 * how a successful login is stored in the auth SharedPreferences. forAuthPreferences reads those
 * same preference keys back to rebuild credentials for a later login.
 */
package com.telvalor.android.models.jackson

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.IOException
import java.io.Serializable

abstract class LoginCredentials : Serializable {
    @Throws(IOException::class)
    abstract fun addValuesToObjectNode(objectNode: ObjectNode)

    protected fun saveToken(authPrefs: SharedPreferences, token: UrbnToken) {
            // commit writes synchronously, so the token is stored before the call returns.
            authPrefs.edit()
                    .putString("auth_token", token.authToken)
                    .putString("reauth_token", token.reauthToken)
                    .putBoolean("guest", false)
                    .commit()
        }

    abstract fun saveAuthentication(authPrefs: SharedPreferences, token: UrbnToken)

    companion object {
        fun forAuthPreferences(authPrefs: SharedPreferences): LoginCredentials? {
            val authToken = authPrefs.getString("auth_token", null)
            val reauthToken = authPrefs.getString("reauth_token", null)
            val username = authPrefs.getString("username", null)
            val password = authPrefs.getString("password", null)
            // A stored token pair wins over a stored username and password; with neither pair
            // complete, the result is null.
            return when {
                authToken != null && reauthToken != null -> ReauthVerification(
                        authToken,
                        reauthToken
                    )
                username != null && password != null -> PasswordVerification(username, password)
                else -> null
            }
        }
    }
}
