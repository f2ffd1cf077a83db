/*
 * Renders a ContentfulTable as a grid of views. Assigning table calls drawTable, which clears old
 * rows, sets the header and the markdown before and after the grid, then builds one horizontal
 * LinearLayout per row holding one TableCell per cell. Every cell gets the same fixed width,
 * chosen by columnWidth, and a background chosen by its style string. Setting table to null still
 * clears the rows and passes nulls to the text helpers.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.pellavio.android.databinding.LayoutContentfulTableBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.apiservices.common.bffmodels.ContentfulTable

class ContentfulTableWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutContentfulTableBinding.inflate(LayoutInflater.from(context), this, true)
    private val tableRoot = binding.tableContainer

    /**
     * Each assignment, even of the same object again, redraws the whole table from scratch.
     */
    var table: ContentfulTable? = null
        set(value) {
            field = value
            drawTable()
        }

    /**
     * Rows from any earlier table are removed from tableRoot before the new rows are added.
     */
    private fun drawTable() {
        tableRoot.removeAllViews()
        // These texts are set before the empty-rows check, so they still update when rows is null
        // or empty.
        binding.tableHeaderText.setOrHideText(table?.headerText)
        binding.preTableMarkdown.setMarkdownText(table?.preTableMarkdown)
        binding.postTableMarkdown.setMarkdownText(table?.postTableMarkdown)

        //Each row has a Linear layout
        //Each cell is a TableCell inside the relevant Linear layout
        if (table?.rows.isNullOrEmpty()) {
            //No table to draw
            return
        }

        // MEDIUM and LARGE pick their own dimension; any other value, including a null table or
        // null columnWidth, falls back to the small width.
        val horizontalCellWidth = when (table?.columnWidth) {
            ContentfulTable.ColumnWidth.MEDIUM -> resources.getDimensionPixelSize(R.dimen.contentful_table_width_medium)
            ContentfulTable.ColumnWidth.LARGE -> resources.getDimensionPixelSize(R.dimen.contentful_table_width_large)
            else -> resources.getDimensionPixelSize(R.dimen.contentful_table_width_small)
        }
        //Foreach Row in this table
        table?.rows?.forEachIndexed { rowIndex, row ->
            val tableRow = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            //Foreach cell in this row
            row.cells?.forEachIndexed { cellIndex, cell ->
                val tableCell = TableCell(context)
                // A MATCH_PARENT height inside a WRAP_CONTENT horizontal row lets LinearLayout
                // stretch each cell to the row's tallest cell.
                tableCell.layoutParams = LinearLayout.LayoutParams(
                    horizontalCellWidth, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The style must equal "header" or "standard" exactly; any other value, null
                // included, leaves the cell's default background.
                when (cell.style) {
                    TYPE_HEADER -> tableCell.setBackgroundColor(
                        ContextCompat.getColor(
                            tableCell.context, R.color.background
                        )
                    )
                    TYPE_STANDARD -> tableCell.setBackgroundColor(
                        ContextCompat.getColor(
                            tableCell.context, R.color.white
                        )
                    )
                }
                // Only the first flag depends on the row (true for row 0) and only the third on
                // the column (true for cell 0); e.g. row 2, cell 1 passes false, true, false,
                // true.
                tableCell.setUpBorders(
                    rowIndex == 0, true, cellIndex == 0, true
                )
                tableCell.setMarkdown(cell.markdown)
                tableRow.addView(tableCell)
            }
            // A row whose cells list is null or empty is still added, as an empty LinearLayout.
            tableRoot.addView(tableRow)
        }
    }

    /**
     * Compared case-sensitively against cell.style.
     */
    companion object {
        private const val TYPE_STANDARD = "standard"
        private const val TYPE_HEADER = "header"
    }

}
