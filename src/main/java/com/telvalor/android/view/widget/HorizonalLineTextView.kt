/*
 * Inflates a layout with a text view and fills it from the HorizonalLineTextView XML attributes.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.pellavio.android.R

class HorizonalLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs) {

    private var horizontalLineText: TextView

    init {
        inflate(context, R.layout.view_horizontal_line_text, this)

        horizontalLineText = findViewById(R.id.horizontalLineText)

        // The typed array is recycled in finally, so it is released even if reading throws.
        // getText yields null when the attribute is not set.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizonalLineTextView)
        try{
            // first attribute of the HorizonalLineTextView styleable
            horizontalLineText.text = typedArray.getText(0)
        } finally {
            typedArray.recycle()
        }
    }

}
