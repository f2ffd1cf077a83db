/*
 * Fails with the drop-down error unless the value is a non-empty String, so null fails too.
 */
package com.telvalor.android.view.widget.forms

class DropDownValidator : FormValidator {

    override fun validate(value: Any?): FormValidationErrorType? = when {
        value is String && value.isNotEmpty() -> null
        else -> FormValidationErrorType.DropDownNotSelectedErrorMessage
    }
}
