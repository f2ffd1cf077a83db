/*
 * Bar with filter and sort buttons whose taps are forwarded to the filterButtonClick and
 * sortButtonClick callbacks, which the owner assigns after construction. The whole bar can be
 * shown or hidden with or without a fade. The filter label changes to an applied-count form when
 * filters are active.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pellavio.android.R
import com.pellavio.android.databinding.WidgetFilterSortBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.hideWithFade
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showWithFade

class FilterSortWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetFilterSortBinding =
        WidgetFilterSortBinding.inflate(LayoutInflater.from(context), this, true)

    private val filterButton = binding.filterButton
    private val sortButton = binding.sortButton

    init {
        // The callbacks are read at tap time, so assigning them after init still takes effect, and
        // taps before that do nothing.
        filterButton.setOnClickListener {
            filterButtonClick?.invoke()
        }
        sortButton.setOnClickListener {
            sortButtonClick?.invoke()
        }
    }

    var filterButtonClick: (() -> Unit)? = null
    var sortButtonClick: (() -> Unit)? = null

    fun showButtons(animate: Boolean = true) {
        if (animate) {
            showWithFade()
        } else {
            show()
        }
    }

    fun hideButtons(animate: Boolean = true) {
        if (animate) {
            hideWithFade()
        } else {
            hide()
        }
    }

    fun setFilterButtonText(filtersAppliedCount: Int) {
        // Zero or negative counts show the plain filter label, and a count of 3 fills the
        // applied-filters string with 3.
        filterButton.text = if (filtersAppliedCount > 0) {
            context.getString(R.string.catalog_filters_applied, filtersAppliedCount)
        } else {
            context.getString(R.string.catalog_filter)
        }
    }
}
