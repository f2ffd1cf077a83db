/*
 * Requires a String that matches Android's email pattern in full; null or other types fail with
 * the email-address error.
 */
package com.telvalor.android.view.widget.forms

import android.util.Patterns
import java.util.regex.Pattern

class EmailAddressValidator : FormValidator {

    override fun validate(value: Any?): FormValidationErrorType? {
        val email = value as? String
        return if (email != null && Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), email)) null else FormValidationErrorType.ValidEmailAddress
    }
}
