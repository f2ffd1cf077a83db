/*
 * Draws one table cell whose text is rendered from markdown and whose four edge borders are
 * separate views toggled independently. Callers set the borders through setUpBorders and the
 * content through setMarkdown, in either order.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.android.databinding.BorderedTableCellBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.showOrHide

class TableCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: BorderedTableCellBinding = BorderedTableCellBinding.inflate(LayoutInflater.from(context), this, true)
    private val topBorder = binding.topBorder
    private val bottomBorder = binding.bottomBorder
    private val startBorder = binding.startBorder
    private val endBorder = binding.endBorder

    /**
     * Each flag controls only its own edge, so any combination, from none to all four, is allowed.
     */
    fun setUpBorders(top: Boolean, bottom: Boolean, start: Boolean, end: Boolean) {
        topBorder.showOrHide(top)
        bottomBorder.showOrHide(bottom)
        startBorder.showOrHide(start)
        endBorder.showOrHide(end)
    }

    fun setMarkdown(markdownText: String?) {
        with (binding.cellText) {
            setMarkdownText(markdownText)
        }
    }
}
