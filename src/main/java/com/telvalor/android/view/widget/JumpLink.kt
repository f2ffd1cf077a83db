/*
 * An ExtendedFloatingActionButton that calls extend() during construction, so it starts expanded
 * with both icon and label showing.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class JumpLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ExtendedFloatingActionButton(context, attrs, defStyleAttr) {
    init {
        extend()
    }
}
