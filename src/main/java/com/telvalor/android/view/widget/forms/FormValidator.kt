package com.telvalor.android.view.widget.forms

/**
 * Validates a form input according to business rules
 */
interface FormValidator {

    /**
     * Validates a form input according to business rules
     *
     * @param value the value to validate
     * @return the error type found or null if the value is valid
     */
    fun validate(value: Any?): FormValidationErrorType?
}
