/*
 * Wraps a labelled multi-line text input that validates itself as the user types. The init block
 * inflates the layout, then reads styled attributes to show or hide the label and optional label
 * and to set the hint, counter, stroke color, input type and line count. It also registers this
 * view as the edit text's TextWatcher. After each change that leaves non-empty text, the view
 * reruns validation and installs a focus listener that validates again when focus leaves. Errors
 * come from an injected FormValidator and are shown on the inner TextInputLayout.
 */
package com.telvalor.android.view.widget.forms

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pellavio.android.R
import com.telvalor.android.view.widget.FontTextView

class MultiLineTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), TextWatcher, FormFieldValidatable {

    private var formValidator: FormValidator? = null
    /**
     * Recomputed on each read from the current trimmed text; null when no validator is set.
     */
    private val error: FormValidationErrorType?
        get() = formValidator?.validate(value)
    /**
     * Looked up on each access rather than cached.
     */
    private val textInputLayout get() = findViewById<TextInputLayout>(R.id.multiLineLayout)
    private var maxLength: Int = DEFAULT_COUNTER

    init {
        inflate(context, R.layout.view_multi_line_form_field, this)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MultiLineTextField, 0, 0)

        try {
            val labelText = typedArray.getString(R.styleable.MultiLineTextField_multiline_label_text)

            findViewById<FontTextView>(R.id.multiLineLabel)?.apply {
                text = labelText
                // A null or empty attribute hides the label, so it takes no space.
                visibility = if (labelText.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            val optionalText = typedArray.getString(R.styleable.MultiLineTextField_multiline_optional_text)

            findViewById<FontTextView>(R.id.multiLineOptionalLabel)?.apply {
                this.text = optionalText
                visibility = if (optionalText.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            textInputLayout?.apply {
                hint = typedArray.getString(R.styleable.MultiLineTextField_android_hint)
                isCounterEnabled = typedArray.getBoolean(R.styleable.MultiLineTextField_counterEnabled, true)
                // Without a counterMaxLength attribute the limit is 10; the counter shows the
                // count but does not block longer input.
                maxLength = typedArray.getInt(R.styleable.MultiLineTextField_counterMaxLength, DEFAULT_COUNTER)
                counterMaxLength = maxLength
                boxStrokeColor = typedArray.getColor(R.styleable.MultiLineTextField_boxStrokeColor, ContextCompat.getColor(context, R.color.primary))
            }

            findViewById<TextInputEditText>(R.id.multiLineEditText)?.apply {
                // Without an inputType attribute the field defaults to multi-line text.
                inputType = typedArray.getInt(R.styleable.MultiLineTextField_android_inputType, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                setLines(typedArray.getInt(R.styleable.MultiLineTextField_android_lines, DEFAULT_LINES))
                addTextChangedListener(this@MultiLineTextField)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Trims surrounding whitespace, so input of only spaces reads as an empty string.
     */
    override val value: Any get() = findViewById<TextInputEditText>(R.id.multiLineEditText)?.text.toString().trim()

    override val identifier get() = id

    override fun validate(): FormValidationErrorType? {
        error?.run { textInputLayout?.error = context.getString(this.res) }
        textInputLayout?.isErrorEnabled = error != null
        return error
    }

    /**
     * Also false while an earlier error text is still shown on the layout.
     */
    override val isValid: Boolean get() = error == null && textInputLayout?.error.isNullOrEmpty()

    override fun setValidator(validator: FormValidator) {
        formValidator = validator
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Empty text skips validation, so clearing the field leaves any earlier error displayed.
        if (s.isNotEmpty()) validate()

        // Each edit installs a new focus listener that replaces the previous one, so only one
        // exists at a time.
        findViewById<TextInputEditText>(R.id.multiLineEditText)?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && s.isNotEmpty()) validate()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    fun setLabel(text: String?) {
        textInputLayout?.hint = text
    }

    fun setMaxCharacterLimit(maxLength: Int) {
        // Unlike the init attribute, this method also appends a LengthFilter to any existing
        // filters, so input beyond maxLength is cut off.
        textInputLayout.counterMaxLength = maxLength
        val testInputEditText = findViewById<TextInputEditText>(R.id.multiLineEditText)

        testInputEditText.apply { this.filters += InputFilter.LengthFilter(maxLength) }
    }

    private companion object {
        private const val DEFAULT_LINES = 4
        private const val DEFAULT_COUNTER = 10
    }
}
