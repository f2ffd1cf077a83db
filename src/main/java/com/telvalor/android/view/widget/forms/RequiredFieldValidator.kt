package com.telvalor.android.view.widget.forms

open class RequiredFieldValidator : FormValidator {

    /**
     * Strings must be non-empty and Longs positive; null and any other type always count as
     * missing.
     */
    override fun validate(value: Any?): FormValidationErrorType? =
        if (
            when (value) {
                is String -> value.isEmpty()
                is Long -> value <= 0
                else -> true
            }
        ) {
            FormValidationErrorType.GlobalErrorFieldRequired
        } else {
            null
        }
}
