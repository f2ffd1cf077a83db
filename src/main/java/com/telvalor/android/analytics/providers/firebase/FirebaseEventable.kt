/*
 * Lets a type expose its data as Firebase event arguments, meaning a name plus a Bundle.
 */
package com.telvalor.android.analytics.providers.firebase

interface FirebaseEventable {
    val firebaseEventArguments: FirebaseEventArguments
}
