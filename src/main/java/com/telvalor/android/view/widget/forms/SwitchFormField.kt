/*
 * A labelled on/off switch used as a form field, with its label and initial state read from the
 * SwitchFormField styleable. It has no validation: it always reports valid, validate() returns
 * null and any validator passed in is ignored. value is the switch's checked state, or null if the
 * toggle view isn't found.
 */
package com.telvalor.android.view.widget.forms

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.pellavio.android.R
import com.telvalor.android.view.widget.FontTextView

class SwitchFormField(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), FormFieldValidatable {

    init {
        inflate(context, R.layout.view_switch_form_field, this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SwitchFormField,
            0, 0
        ).apply {
            // Styleable index 1 supplies the label text; index 0 gives the initial checked state,
            // false when unset.
            try {
                findViewById<FontTextView>(R.id.switchLabel)?.text =
                    getString(1)
                findViewById<SwitchMaterial>(R.id.switchToggle)?.isChecked =
                    getBoolean(0, false)
            } finally {
                recycle()
            }
        }
    }

    constructor(context: Context) : this(context, null)

    override val identifier: Int?
        get() = id

    override val value
        get() = findViewById<SwitchMaterial>(R.id.switchToggle)?.isChecked

    /**
     * Fixed at true, so this field never blocks a form.
     */
    override val isValid = true

    override fun validate(): FormValidationErrorType? = null

    override fun setValidator(validator: FormValidator) = Unit

    /**
     * Changes the state directly, independent of the XML default applied in init.
     */
    fun setChecked(checked: Boolean) {
        findViewById<SwitchMaterial>(R.id.switchToggle)?.isChecked = checked
    }
}
