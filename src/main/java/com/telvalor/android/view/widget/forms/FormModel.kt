package com.telvalor.android.view.widget.forms

import android.content.Context
import androidx.annotation.IdRes
import kotlin.Pair

/**
 * Represents a Form from which the user inputs information.
 *
 * @param fields the fields present on the form and their optional associated custom validators.
 */
class FormModel(val context: Context, private val fields: List<Pair<FormFieldValidatable, FormValidator?>>) {

    init {
        // Set any custom form validators for fields that have been provided custom ones.
        fields.forEach { field ->
            val formValidator = field.second
            // Fields paired with a null validator keep whatever validator they already had,
            // possibly none.
            formValidator?.run { field.first.setValidator(this) }
        }
    }

    /**
     * Gets the current value of the field.
     *
     * @param id the identifier for the field.
     * @return the field's value or null if not found
     */
    fun fieldValue(@IdRes id: Int): Any? {
        // Returns the first match; duplicate ids make later fields unreachable here.
        val field = fields.find { it.first.identifier == id }
        return field?.first?.value
    }

    /**
     * Validates all of the fields belonging to this form and throws an Exception if one or more of them is invalid.
     *
     * @throws FormException if one or more of the fields are invalid
     */
    @Throws(FormException::class)
    fun submitForm() {
        // validate is called on every field, not stopping at the first failure, so all fields
        // display their errors.
        val invalidFields = fields.mapNotNull { field ->
            field.first.validate()?.takeIf { error -> error != null }
        }

        if (invalidFields.isNotEmpty()) {
            // One generic message is thrown regardless of which or how many fields failed.
            throw FormException(context.getString(FormValidationErrorType.GlobalErrorFieldRequired.res))
        }
    }
}
