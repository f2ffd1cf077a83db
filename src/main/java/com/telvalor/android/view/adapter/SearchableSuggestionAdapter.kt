/*
 * Shows search suggestions in a RecyclerView, either as a plain list or as recent searches under a
 * header row. updateSuggestions replaces the list and the mode. notifyTextChange only swaps the
 * typed text and rebinds the suggestion rows, so the bold match follows typing. getItemCount,
 * getItemViewType and onBindViewHolder all apply the same header offset to map positions to items.
 * Taps on rows, remove buttons and the header's clear-all button go to the
 * SearchableSuggestionInterface passed in at construction.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ItemSuggestionBinding
import com.pellavio.android.databinding.ItemSuggestionsHeaderBinding
import com.telvalor.android.utility.Utilities

class SearchableSuggestionAdapter(private val listener: SearchableSuggestionInterface) : RecyclerView.Adapter<SearchableSuggestionAdapter.BaseViewHolder>() {

    companion object {
        /**
         * View type codes: HEADER is the clear-all row at position 0 in recent-search mode, and
         * SUGGESTIONS is every other row.
         */
        private const val HEADER = 0
        private const val SUGGESTIONS = 1
    }

    interface SearchableSuggestionInterface {
        fun removeRecentSearch(term: String)
        fun selectedSuggestion(item: String)
        fun clearAllSuggestions()
    }

    private val items: MutableList<String> = mutableListOf()
    /**
     * Turns on both the header row and the per-row remove buttons.
     */
    private var isListOfRecentSearches: Boolean = true
    /**
     * When non-null, each row shows the matching part of its suggestion in bold; when null, the
     * plain text is shown.
     */
    private var currentTypedSearch: String? = null

    /**
     * The whole list is redrawn because both the item count and whether a header exists can
     * change.
     */
    fun updateSuggestions(suggestions: List<String>, currentTypedSearch: String?, isListOfRecentSearches: Boolean = true){
        this.currentTypedSearch = currentTypedSearch
        this.isListOfRecentSearches = isListOfRecentSearches
        items.clear()
        items.addAll(suggestions)
        notifyDataSetChanged()
    }

    fun notifyTextChange(currentTypedSearch: String?){
        this.currentTypedSearch = currentTypedSearch
        // Rebinds only the suggestion rows and skips the header. Example: in recent mode with 3
        // items, the range starts at 1 and covers 3 rows, which are positions 1 to 3.
        notifyItemRangeChanged(if (isListOfRecentSearches && items.isNotEmpty()) 1 else 0, items.size)
    }

    override fun getItemCount(): Int {
        // Example: 3 recent searches give 4 rows. An empty recent list gives 0 rows, so no header
        // is shown without items.
        return if (isListOfRecentSearches && items.isNotEmpty()) items.count() + 1 else items.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is asked for only when getItemCount is above zero, so in recent mode there is
        // always at least one item behind the header.
        return if (isListOfRecentSearches && position == 0){
            HEADER
        } else SUGGESTIONS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> {
                val binding = ItemSuggestionsHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            SUGGESTIONS -> {
                val binding = ItemSuggestionBinding.inflate(inflater, parent, false)
                SuggestionViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("SearchableSuggestionAdapter: Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(listener)
            }
            is SuggestionViewHolder -> {
                // Removes the header offset: in recent mode, position 1 reads items[0].
                val index = if (isListOfRecentSearches) position - 1 else position
                holder.bind(items[index], listener)
            }
            else -> {throw IllegalArgumentException("SearchableSuggestionAdapter: Invalid view type")}
        }
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeaderViewHolder(private val binding: ItemSuggestionsHeaderBinding): BaseViewHolder(binding.root){

        fun bind(listener: SearchableSuggestionInterface) {
            binding.clearAll.setOnClickListener {
                listener.clearAllSuggestions()
            }
        }
    }

    /**
     * Inner, so bind can read the adapter's currentTypedSearch and isListOfRecentSearches.
     */
    inner class SuggestionViewHolder(private val binding: ItemSuggestionBinding): BaseViewHolder(binding.root){

        fun bind(item: String, listener: SearchableSuggestionInterface) {
            binding.suggestionText.text = currentTypedSearch?.let{
                Utilities.makeSectionOfTextBold(item, it)
            } ?: item

            // Suggestions that are not recent searches cannot be removed, so their remove button
            // is taken out of the layout.
            binding.removeSearchTerm.visibility = if (isListOfRecentSearches) View.VISIBLE else View.GONE

            binding.root.setOnClickListener { listener.selectedSuggestion(item) }
            binding.removeSearchTerm.setOnClickListener { listener.removeRecentSearch(item) }
        }
    }
}
