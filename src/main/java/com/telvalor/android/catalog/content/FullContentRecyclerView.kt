/*
 * RecyclerView that can size itself to all of its content instead of to the height its parent
 * offers.
 */
package com.telvalor.android.catalog.content

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FullContentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var isExpandToFullContent = false

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The flag is read only here, so changing it takes effect at the next measure pass. An
        // UNSPECIFIED height spec lets the list grow to its content.
        if (isExpandToFullContent) {
            val expandSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            super.onMeasure(widthSpec, expandSpec)
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
