/*
 * Inflates the row layout into this FrameLayout and exposes its three text views. The label comes
 * from the XML android:text attribute or from fieldText, the badge's visibility follows badgeText,
 * and the value line is filled through setValueText.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pellavio.android.databinding.ViewSettingsItemBinding
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showOrHide

/**
 * One row of a settings list: a label, an optional value below it and an optional badge.
 * @see com.pellavio.android.R.layout.view_settings_item
 */
class SettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the binding already exists when the label is read from
     * the attributes.
     */
    private val binding = ViewSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The row's label comes from the layout's android:text.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).run {
            // Index 0 is the only requested attribute; without android:text this sets null and the
            // label stays empty.
            binding.fieldTextview.text = getText(0)
            recycle()
        }
    }

    var fieldText: CharSequence?
        get() = binding.fieldTextview.text
        set(value) {
            binding.fieldTextview.text = value
        }

    /**
     * Setting a text also shows the badge, and an empty one hides it.
     */
    var badgeText: CharSequence?
        get() = binding.badge.text
        set(value) {
            binding.badge.text = value
            // Going through isBadgeVisible keeps the badge's visibility in step with its text;
            // isBadgeVisible can still be set on its own afterwards.
            isBadgeVisible = !value.isNullOrEmpty()
        }

    var isBadgeVisible: Boolean
        get() = binding.badge.visibility == View.VISIBLE
        set(value) {
            binding.badge.showOrHide(value)
        }

    /**
     * An empty value hides the value line.
     */
    fun setValueText(text: CharSequence?) {
        binding.valueTextview.setOrHideText(text)
    }
}
