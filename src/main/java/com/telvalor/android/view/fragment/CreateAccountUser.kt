/*
 * Holds the details of a new account and implements Serializable so it can be passed in a Bundle.
 */
package com.telvalor.android.view.fragment

import java.io.Serializable

data class CreateAccountUser(val emailAddress: String,
                             val phoneNumber: String,
                             val gender: String,
                             val enrollInEmail: Boolean) : Serializable
