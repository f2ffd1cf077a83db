/*
 * A Material TextInputLayout around an inflated single-line edit text for phone entry, with the
 * selected country's label and a dropdown icon shown as prefix text. Setting mobileCountryCode
 * rebuilds that prefix, and value builds "+<dialing code> <formatted digits>" from the typed text
 * using that country's phone group. Validation runs through the installed FormValidator, a
 * country-less PhoneNumberValidator by default, either from validate() or when the edit text loses
 * focus with text in it. The focus listener is attached only by afterTextChanged, so blur
 * validation starts after the first text change.
 */
package com.telvalor.android.view.widget.forms

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnMobileAuthentication
import com.telvalor.android.utility.CenterAlignedImageSpan
import com.telvalor.urbnformvalidations.Group

class PhoneTextField(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    TextInputLayout(context, attrs, defStyleAttr), TextWatcher, FormFieldValidatable {

    private var formValidator: FormValidator? = null
    /**
     * Keeps the XML end icon mode so it can be restored on focus, because losing focus switches
     * the icon to END_ICON_NONE.
     */
    private var iconMode = DEFAULT_END_ICON_MODE
    /**
     * Also read by value for the dialing code and phone group; setting it to null clears the
     * prefix.
     */
    var mobileCountryCode: UrbnMobileAuthentication.Country? = null
        set(value) {
            field = value
            updateCountryCodePrefixText()
        }

    init {
        // Built without a country, so it validates against the "group1" group whatever
        // mobileCountryCode is, unless setValidator replaces it.
        formValidator = PhoneNumberValidator(context);
        // Must run before the attribute block, which looks up singleLineEditText inside the
        // inflated layout.
        inflate(context, R.layout.view_single_line_form_field, this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SingleLineTextField,
            0, 0
        ).apply {
            // Styleable index 0 gives the hint, index 2 the end icon mode and index 1 the edit
            // text's input type; missing attributes fall back to the defaults shown.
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
        prefixTextView.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.selector_action_bar)
        }
        findViewById<TextInputEditText>(R.id.singleLineEditText)?.apply {
            addTextChangedListener(this@PhoneTextField)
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
     * Each read runs the validator again on the current value, so validate() runs it three times.
     */
    private val validationError: FormValidationErrorType?
        get() = formValidator?.validate(value)

    override val value: String
        get() {
            val group = mobileCountryCode
            // Fetched again on each read of value; the group comes from the country's groupType,
            // or "group1".
            val validations = com.telvalor.urbnformvalidations.FormValidator.phoneNumberValidations(context)
            val phoneGroup = validations
                ?.phoneNumberGroups
                ?.groupForValue(group?.groupType ?: "group1")
            // Keeps only digits, e.g. " (020) 555 " becomes "020555", then "20555" if the group
            // sets excludeLeadingZero.
            val filteredValue = filterNonNumerics(
                findViewById<TextInputEditText>(R.id.singleLineEditText)
                    ?.text
                    .toString()
                    .trim()
            )
                .let { value ->
                    // Drop a leading 0 when the group says the number is entered without it.
                    if (phoneGroup?.excludeLeadingZero == true && value.isNotEmpty() && value.first() == '0') {
                        value.replaceFirst("0", "")
                    } else {
                        value
                    }
                }
            val countryCode = mobileCountryCode?.dialingCode
            // With dialingCode "1", format "xxx-xxxx" and typed "555 1234", this returns "+1
            // 555-1234".
            return "+$countryCode ${formatPhoneNumber(filteredValue, phoneGroup)}"
        }

    override val identifier: Int?
        get() = id

    override fun afterTextChanged(s: Editable) {
        findViewById<TextInputEditText>(R.id.singleLineEditText)?.setOnFocusChangeListener { _, hasFocus ->
            endIconMode = when {
                !hasFocus -> TextInputLayout.END_ICON_NONE
                else -> iconMode
            }
            // Validates only on blur with non-empty text, so an empty field shows no required
            // error until validate() is called directly.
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
     * The error text is set only when a validation error exists; a valid result just disables the
     * error display.
     */
    override fun validate(): FormValidationErrorType? {
        validationError?.also {
            error = context.getString(it.res)
        }

        isErrorEnabled = validationError != null

        return validationError
    }

    /**
     * Text set directly through error also makes the field invalid, even when the validator
     * passes.
     */
    override val isValid: Boolean
        get() = validationError == null && error.isNullOrEmpty()

    override fun setValidator(validator: FormValidator) {
        formValidator = validator
    }

    fun setValue(value: String) {
        findViewById<TextInputEditText>(R.id.singleLineEditText)
            ?.setText(value)
    }

    private fun updateCountryCodePrefixText() {
        val countryCode = mobileCountryCode

        countryCode?.also {
            // The single "*" character is covered by the image span at index 0 to 1, so the
            // dropdown drawable is drawn in its place.
            val wrapper = SpannableString("*")
            wrapper.setSpan(
                CenterAlignedImageSpan(
                    context,
                    R.drawable.ic_arrow_dropdown
                ),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            val wrappedIcon = SpannableStringBuilder()
            // The label format string gets the country code and the dialing code, and the icon is
            // appended after it.
            wrappedIcon.append(
                String.format(
                    context.getString(R.string.mobileNumber_pickerPrefixLabel),
                    it.countryCode,
                    it.dialingCode
                )
            )
            wrappedIcon.append(wrapper)

            prefixText = wrappedIcon

            setPrefixTextAppearance(R.style.Paragraph)
        } ?: run {
            prefixText = ""
        }
    }

    private fun formatPhoneNumber(raw: String, group: Group?): String =
        group?.format?.let { format ->
            val blanks = format.filter { it == 'x' }
            // Formats only when the number of 'x' slots equals the digit count, e.g. "xxx-xxxx"
            // with "5551234" gives "555-1234". Six digits, a null group or a null format return
            // raw unchanged.
            if (blanks.length == raw.length) {
                var index = 0
                var string = ""
                format.forEach { formatChar ->
                    string += if (formatChar == 'x') {
                        raw[index]
                            .let { rawChar ->
                                index++;
                                rawChar
                            }
                    } else {
                        formatChar
                    }
                }
                string
            } else {
                raw
            }
        } ?: raw

    companion object {
        private const val DEFAULT_END_ICON_MODE = TextInputLayout.END_ICON_NONE

        /**
         * isDigit keeps any Unicode digit, not only ASCII 0 to 9. JvmStatic exposes the function
         * as a static method to Java callers.
         */
        @JvmStatic
        fun filterNonNumerics(string: String): String =
            string.filter { it.isDigit() }
    }
}
