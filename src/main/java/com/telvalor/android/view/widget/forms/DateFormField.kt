package com.telvalor.android.view.widget.forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewDateFormFieldBinding
import java.text.SimpleDateFormat

/**
 * Subclass of TextInputLayout representing a form field for date values.
 *
 * Use the "hint" xml attribute on the field to set a hint for this field.
 *
 * The value for this field can be obtained by calling [getValue].
 */
class DateFormField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs), FormFieldValidatable {

    /**
     * Set only through setDate; stays null until a date is picked, which date validators report as
     * the required-field error.
     */
    private var date: Long? = null
    private val binding = ViewDateFormFieldBinding.inflate(LayoutInflater.from(context), this, true)
    private val dateEditText: TextInputEditText = binding.dateEditText
    private var formValidator: FormValidator? = null
    /**
     * Recomputed on every read, so each access runs the validator again against the current date.
     */
    private val validationError: FormValidationErrorType?
        get() = formValidator?.validate(value)
    private var listener: DateFormFieldListener? = null

    init {
        // The styled attributes must be recycled even if reading the hint throws, hence the
        // finally block.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DateFormField, defStyleAttr, 0)

        try {
            hint = typedArray.getString(R.styleable.DateFormField_android_hint)
        } finally {
            typedArray.recycle()
        }

        // The field does not open a picker itself; without a listener set, taps on the text do
        // nothing.
        dateEditText.setOnClickListener { listener?.showDatePicker() }
    }

    override val value: Long? get() = date

    /**
     * Validates the field value according to the logic defined by the subclass's implementation of [FormValidator].
     *
     * @return the found [FormValidationErrorType] (or null if no error is present)
     */
    override fun validate(): FormValidationErrorType? {
        // Only sets the message when an error exists; when valid, disabling errors on the next
        // line clears the shown message.
        validationError?.run { error = context.getString(res) }
        isErrorEnabled = validationError != null
        return validationError
    }

    override val identifier: Int
        get() = id

    /**
     * @return True if field's value is valid, false if it is not.
     */
    override val isValid: Boolean get() {
        // Also fails if an error message is still displayed from an earlier validate call, even if
        // the value is now valid.
        return validationError == null && error.isNullOrEmpty()
    }

    override fun setValidator(validator: FormValidator) {
        formValidator = validator
    }

    fun setListener(listener: DateFormFieldListener) {
        this.listener = listener
    }

    /**
     * The stored value is the raw millisecond Long; the format only affects the displayed text.
     */
    fun setDate(date: Long, dateFormat: SimpleDateFormat) {
        this.date = date
        dateEditText.setText(dateFormat.format(date))
    }

    interface DateFormFieldListener {
        fun showDatePicker()
    }
}
