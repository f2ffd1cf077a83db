/*
 * Provides a Material drop-down text field whose options come from the XML entries attribute or
 * from setItems, and whose selected text is checked by an injected FormValidator. The init block
 * inflates the layout first, because the auto-complete view it looks up and fills lives in that
 * layout. validate() shows the validator's error string on the layout and returns that error;
 * isValid also fails while an error text is still displayed. With no validator set, each check
 * yields null.
 */
package com.telvalor.android.view.widget.forms

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.pellavio.android.R

/**
 * Drop down form field built on a text input layout.
 */
class DropDownFormField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dropDownMenuAppearance
) : TextInputLayout(context, attrs, defStyleAttr), FormFieldValidatable {

    private var formValidator: FormValidator? = null
    private lateinit var dropDownTextView: MaterialAutoCompleteTextView
    /**
     * Computed on each read, so every access reruns the validator against the current text.
     */
    private val validationError: FormValidationErrorType?
        get() = formValidator?.validate(value)

    init {
        inflate(context, R.layout.view_drop_down_form_field, this)
        dropDownTextView = findViewById(R.id.dropDownTextView)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DropDownFormField, defStyleAttr, 0)

        try {
            hint = typedArray.getString(R.styleable.DropDownFormField_android_hint)
            // A missing or empty entries attribute leaves the adapter unset.
            typedArray.getTextArray(R.styleable.DropDownFormField_android_entries)?.run { initItems(this) }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Reads back the displayed text, so an empty selection yields an empty string rather than
     * null.
     */
    override val value: Any? get() = dropDownTextView.text.toString()

    /**
     * Validates the field value according to the logic defined by the subclass's implementation of [FormValidator].
     *
     * @return the found [FormValidationErrorType] (or null if no error is present)
     */
    override fun validate(): FormValidationErrorType? {
        validationError?.run {
            error = context.getString(this.res)
        }
        isErrorEnabled = validationError != null
        return validationError
    }

    override val identifier: Int
        get() = id

    /**
     * @return True if field's value is valid, false if it is not.
     */
    override val isValid: Boolean get() {
        return validationError == null && error.isNullOrEmpty()
    }

    override fun setValidator(validator: FormValidator) {
        formValidator = validator
    }

    fun setItems(newItems: List<String>) {
        // Replaces the adapter wholesale, so each call supplies a fresh list of options.
        val adapter: ArrayAdapter<String> = ArrayAdapter(context, R.layout.view_drop_down_item, newItems)
        dropDownTextView.setAdapter(adapter)
    }

    private fun initItems(entries: Array<CharSequence>) {
        if (entries.isNotEmpty()) {
            val items = entries.map { it.toString() }
            setItems(items)
        }
    }
}
