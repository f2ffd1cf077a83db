/*
 * Drives a single header row from the last state passed to setState. setState stores the state and
 * asks RecyclerView to rebind position 0, and the view holder turns the state into count and
 * correction strings from resources. A null state, or a null field, gives null text to
 * setOrHideText.
 */
package com.telvalor.android.plp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemProductHeaderBinding
import com.telvalor.android.extensions.setOrHideText

/**
 * Single-row adapter that renders the PLP result-count and correction header
 * line from the [PLPHeaderState] it is given.
 */
class PLPHeaderAdapter : RecyclerView.Adapter<PLPHeaderAdapter.HeaderViewHolder>() {

    /**
     * Null until setState is first called, so an early bind passes null for both lines.
     */
    private var state: PLPHeaderState? = null

    fun setState(newState: PLPHeaderState?) {
        state = newState
        // The item count is always 1, so position 0 is the only row to refresh, and the existing
        // holder is rebound.
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HeaderViewHolder = HeaderViewHolder(
        ItemProductHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: HeaderViewHolder,
        position: Int
    ) {
        holder.bind(state)
    }

    override fun getItemCount(): Int = 1

    class HeaderViewHolder(
        private val binding: ItemProductHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(state: PLPHeaderState?) {
            val resources = itemView.resources
            // Example: SearchResult(1, "shoes") picks the plural form for 1 and fills in both the
            // count and the query, while PreFormatted skips resources entirely.
            val countText = state?.countContent?.let { content ->
                when (content) {
                    is PLPHeaderState.CountContent.SearchResult -> resources.getQuantityString(
                        R.plurals.plp_browse_result_count,
                        content.count,
                        content.count,
                        content.query
                    )
                    is PLPHeaderState.CountContent.ItemCount -> resources.getQuantityString(
                        R.plurals.plp_browse_item_count,
                        content.count,
                        content.count
                    )
                    is PLPHeaderState.CountContent.PreFormatted -> content.text
                }
            }
            // Depends only on correctionForQuery, separately from countContent, so the count and
            // the correction can both show at once.
            val correctionText = state?.correctionForQuery?.let { query ->
                resources.getString(R.string.plp_browse_no_results_for, query)
            }
            binding.searchResultCount.setOrHideText(countText)
            binding.searchCorrection.setOrHideText(correctionText)
        }
    }
}
