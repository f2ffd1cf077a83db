/*
 * Configures a maximum-date check whose errors report a missing birth date or a date not before
 * the bound.
 */
package com.telvalor.android.view.widget.forms

class BirthDateValidator(
    maximumDate: Long
) : MaximumDateValidator(
    maximumDate = maximumDate,
    requiredFieldErrorType = FormValidationErrorType.BirthDateRequired,
    dateErrorType = FormValidationErrorType.BirthDateMinimumNotMet
)
