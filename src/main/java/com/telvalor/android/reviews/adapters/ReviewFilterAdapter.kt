/*
 * Shows a list of filter rows and reports the value of the tapped row to the caller. Each row
 * displays a filter's title and its current selection. setFilters replaces the whole list and
 * redraws every row. Each bound row's click looks up its entry by the bound position and passes
 * that entry's value to onFilterClick.
 */
package com.telvalor.android.reviews.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavio.android.databinding.ItemActionableComponentViewBinding
import com.telvalor.android.reviews.fragments.ReviewFilterFragment
import com.telvalor.android.view.widget.FontTextView

class ReviewFilterAdapter(
    private val onFilterClick: (String) -> Unit
) : RecyclerView.Adapter<ReviewFilterAdapter.FilterViewHolder>() {

    /**
     * Holds the adapter's own list, which setFilters clears and refills, so later changes to the
     * caller's list do not show here.
     */
    private val filters: MutableList<ReviewFilterFragment.FilterItem> = mutableListOf()

    class FilterViewHolder(binding: ItemActionableComponentViewBinding) : RecyclerView.ViewHolder(binding.root) {

        private val titleLabel: FontTextView = binding.titleLabel
        private val detailLabel: FontTextView = binding.detailLabel

        // A null detail leaves the detail label blank.
        fun bind(title: String, detail: String? = "", onClick: () -> Unit) {
            titleLabel.text = title
            detailLabel.text = detail

            // Set the click listener to handle filter selection
            itemView.setOnClickListener { onClick() }
        }
    }

    fun setFilters(filters: List<ReviewFilterFragment.FilterItem>) {
        this.filters.clear()
        this.filters.addAll(filters)
        // Redraws every row with no item animations, because the old and new lists are never
        // compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemActionableComponentViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding)
    }

    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // The click lambda reads filters[position] at tap time, so it uses whatever list is
        // current when the tap happens.
        holder.bind(filters[position].title, filters[position].selection) { onFilterClick(filters[position].value) }
    }
}
