/*
 * Accepts only a String at least minLength characters long; null or any other value gets the
 * password-length error.
 */
package com.telvalor.android.view.widget.forms

class PasswordLengthValidator(private val minLength: Int) : FormValidator {

    override fun validate(value: Any?): FormValidationErrorType? =
        if (value is String && value.length >= minLength) {
            null
        } else {
            FormValidationErrorType.PasswordLengthErrorMessage
        }
}
