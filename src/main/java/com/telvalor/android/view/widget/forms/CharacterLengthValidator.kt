/*
 * Accepts only a String whose length is at most maxLength; null and non-String values fail with
 * the multiline count error.
 */
package com.telvalor.android.view.widget.forms

class CharacterLengthValidator(
    private val maxLength: Int
) : FormValidator {

    override fun validate(value: Any?): FormValidationErrorType? = when {
        value is String && value.length <= maxLength -> null
        else -> FormValidationErrorType.MultilineCharacterCountReached
    }
}
