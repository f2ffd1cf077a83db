/*
 * A vertical widget that inflates its binding into itself and passes highlight items to one
 * adapter that lasts as long as the view. Callers set the label text and submit lists separately,
 * in any order.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pellavio.android.databinding.ViewProductHighlightsBinding
import com.telvalor.android.models.jackson.UrbnContentfulProductHighlights
import com.telvalor.android.view.adapter.ProductHighlightsAdapter

class ProductHighlightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProductHighlightsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val adapter = ProductHighlightsAdapter()

    init {
        orientation = VERTICAL
        binding.recyclerViewHighlights.apply {
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this is needed to reach the view's field.
            adapter = this@ProductHighlightsView.adapter
        }
    }

    fun setLabel(label: String) {
        binding.labelHighlights.text = label
    }

    fun submitList(highlightsList: List<UrbnContentfulProductHighlights.Item>) {
        adapter.submitList(highlightsList)
    }
}
