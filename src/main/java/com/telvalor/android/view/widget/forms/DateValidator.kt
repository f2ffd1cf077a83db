/*
 * Base for date checks: a Long other than zero goes to the subclass bound test, and anything else,
 * including null or 0L, counts as a missing required value.
 */
package com.telvalor.android.view.widget.forms

abstract class DateValidator(
    private val requiredFieldErrorType: FormValidationErrorType,
    private val dateErrorType: FormValidationErrorType
) : FormValidator {

    override fun validate(value: Any?): FormValidationErrorType? {
        return when {
            value is Long && value != 0L -> {
                if (!isDateValid(value)) dateErrorType else null
            }
            else -> requiredFieldErrorType
        }
    }

    abstract fun isDateValid(value: Long): Boolean
}
