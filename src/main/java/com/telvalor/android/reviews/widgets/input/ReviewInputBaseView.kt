package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base for the write-review containers that inflate their own layout into themselves.
 */
abstract class ReviewInputBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
