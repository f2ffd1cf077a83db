/*
 * A Material TextInputLayout around an inflated single-line edit text, configured from the
 * SingleLineTextField styleable. Its value is the trimmed text, which any installed FormValidator
 * checks either through validate() or when the edit text loses focus with text in it. Validation
 * results switch the layout's error display on or off, and no validator means every check passes.
 */
package com.telvalor.android.view.widget.forms

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pellavio.android.R

class SingleLineTextField(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    TextInputLayout(context, attrs, defStyleAttr), TextWatcher, FormFieldValidatable {

    private var formValidator: FormValidator? = null
    /**
     * Holds the XML end icon mode so focus can restore it after blur sets END_ICON_NONE.
     */
    private var iconMode = DEFAULT_END_ICON_MODE

    init {
        // Must come before the attribute block, which looks up singleLineEditText in this inflated
        // layout.
        inflate(context, R.layout.view_single_line_form_field, this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SingleLineTextField,
            0, 0
        ).apply {
            // Styleable index 0 sets the hint, index 2 the end icon mode and index 1 the input
            // type, with the defaults shown; recycle runs even if a read throws.
            try {
                hint = getString(0)
                endIconMode = getInt(
                    2,
                    DEFAULT_END_ICON_MODE
                )
                iconMode = endIconMode
                val singleLineEditText = findViewById<TextInputEditText>(R.id.singleLineEditText)
                singleLineEditText?.inputType = getInt(
                    1,
                    InputType.TYPE_CLASS_TEXT
                )
            } finally {
                recycle()
            }
        }
        // Stretches the prefix view to full height and centers it, on the selector_action_bar
        // background.
        prefixTextView.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.selector_action_bar)
        }
        findViewById<TextInputEditText>(R.id.singleLineEditText)?.apply {
            addTextChangedListener(this@SingleLineTextField)
            TextViewCompat.setTextAppearance(
                this,
                R.style.SingleLineFormTextStyle
            )
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, R.attr.singleLineFormFieldStyle)

    /**
     * Re-evaluated on every read, and null while no validator has been set.
     */
    private val validationError: FormValidationErrorType?
        get() = formValidator?.validate(value)

    /**
     * Surrounding whitespace is dropped, so "  abc " is handed to the validator as "abc".
     */
    override val value: Any
        get() = findViewById<TextInputEditText>(R.id.singleLineEditText)
            ?.text
            .toString()
            .trim()

    override val identifier: Int?
        get() = id

    /**
     * Each text change attaches a new focus listener in place of the previous one, so focus-loss
     * checks begin only after the first edit.
     */
    override fun afterTextChanged(s: Editable) {
        findViewById<TextInputEditText>(R.id.singleLineEditText)?.setOnFocusChangeListener { _, hasFocus ->
            endIconMode = when {
                !hasFocus -> TextInputLayout.END_ICON_NONE
                else -> iconMode
            }
            // Blur with empty text skips validation, so a required error appears only when
            // validate() is called directly.
            if (!hasFocus && s.isNotEmpty()) {
                validate()
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    /**
     * Sets error text only for a failure; isErrorEnabled follows the same result and hides the
     * error area when the value passes.
     */
    override fun validate(): FormValidationErrorType? {
        validationError?.also {
            error = context.getString(it.res)
        }

        isErrorEnabled = validationError != null

        return validationError
    }

    /**
     * Error text set from outside through error also counts as invalid.
     */
    override val isValid: Boolean
        get() = validationError == null && error.isNullOrEmpty()

    override fun setValidator(validator: FormValidator) {
        formValidator = validator
    }

    /**
     * Setting text goes through afterTextChanged, which attaches the focus listener.
     */
    fun setValue(value: String) {
        findViewById<TextInputEditText>(R.id.singleLineEditText)
            ?.setText(value)
    }

    private companion object {
        private const val DEFAULT_END_ICON_MODE = TextInputLayout.END_ICON_NONE
    }
}
