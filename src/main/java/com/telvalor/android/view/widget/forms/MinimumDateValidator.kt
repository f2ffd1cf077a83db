package com.telvalor.android.view.widget.forms

/**
 * Validator to be used for error validation on date fields that have a minimum date bound.
 *
 * @param[requiredFieldErrorType] a [FormValidationErrorType] to represent that the date value is required but missing
 * @param[dateErrorType] a [FormValidationErrorType] to represent that the chosen date is not valid
 * @param[minimumDate] the minimum valid date value
 */
open class MinimumDateValidator(
    private val minimumDate: Long,
    requiredFieldErrorType: FormValidationErrorType,
    dateErrorType: FormValidationErrorType
) : DateValidator(requiredFieldErrorType, dateErrorType) {

    /**
     * The bound is exclusive: a value equal to minimumDate fails; zero is caught earlier as
     * missing.
     */
    override fun isDateValid(value: Long) = value > minimumDate
}
