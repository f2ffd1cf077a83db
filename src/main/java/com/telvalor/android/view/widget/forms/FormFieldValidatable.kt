package com.telvalor.android.view.widget.forms

/**
 * Represents a form input field that validates according to business rules.
 */
interface FormFieldValidatable {

    /**
     * Validates the field value according to the logic defined by the subclass's implementation of [FormValidator].
     *
     * @return the found [FormValidationErrorType] (or null if no error is present)
     */
    fun validate(): FormValidationErrorType?

    /**
     * @return True if field's value is valid, false if it is not.
     */
    val isValid: Boolean

    /**
     * Type depends on the field: Long? for dates, String for text and drop-downs.
     */
    val value: Any?
    fun setValidator(validator: FormValidator)
    /**
     * Matched against view ids in FormModel.fieldValue to look fields up.
     */
    val identifier: Int?
}
