/*
 * Base class that connects a toolbar SearchView to a list of suggestions and to abstract search
 * hooks that subclasses implement. Menu creation finds the search item, sets up the view, and
 * listens for text and focus changes. Typed text goes to searchAsYouType, while submitted text or
 * a tapped suggestion goes to performSearch. Subclasses return results through updateAdapter,
 * which shows the suggestions list only when it is non-empty and the field has focus. The adapter
 * is built in onCreate and attached in onViewCreated.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SearchView.OnQueryTextListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.view.adapter.SearchableSuggestionAdapter
import com.telvalor.android.view.adapter.SearchableSuggestionAdapter.SearchableSuggestionInterface

abstract class SearchableFragment : BaseFragment(), SearchableSuggestionInterface, OnQueryTextListener {

    var searchView: SearchView? = null
        private set

    var searchMenuItem: MenuItem? = null
        private set

    private lateinit var suggestionsAdapter: SearchableSuggestionAdapter

    /**
     * Set by the focus listener; it starts true so suggestions that arrive before any focus event
     * are not hidden.
     */
    private var searchIsFocused: Boolean = true
    /**
     * This class never sets it; when true, gaining focus or clearing the query reloads recent
     * searches instead of hiding the list.
     */
    var hasRecentSearches = false

    interface SearchableInterface {
        fun onSearchOpened()
        fun onSearchClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment receives no options-menu callbacks.
        setHasOptionsMenu(true)
        suggestionsAdapter = SearchableSuggestionAdapter(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // If the item's action view is not a SearchView, searchView stays null and every later
        // searchView call is skipped.
        searchMenuItem = menu.findItem(R.id.action_search)

        searchView = searchMenuItem?.actionView as? SearchView
        searchView?.run {
            // Lets the expanded field use the full toolbar width.
            maxWidth = Integer.MAX_VALUE
            queryHint = getQueryHintString()
            setOnQueryTextListener(this@SearchableFragment)
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                searchIsFocused = hasFocus
                // The listener can fire after the fragment is detached, so view lookups and
                // subclass calls are guarded.
                if (isAdded) {
                    if (view?.findViewById<LinearLayout>(R.id.noResultsContainer)?.visibility == View.VISIBLE && hasFocus) {
                        view?.findViewById<LinearLayout>(R.id.noResultsContainer)?.visibility = View.GONE
                    }

                    if (hasFocus && hasRecentSearches) {
                        getRecentSearches()
                        showRecyclerVisibility(true)
                    }
                }
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // All three ids must be in the menu, because setting isVisible on a missing item throws.
        val searchItem = menu.findItem(R.id.action_search)
        val wishlistItem = menu.findItem(R.id.action_add_wishlist)
        val qrItem = menu.findItem(R.id.action_qr)
        searchItem.isVisible = true
        wishlistItem.isVisible = false
        qrItem.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.suggestionsRecycler)?.run {
            adapter = suggestionsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    abstract fun performSearch(query: String, isSelectedSuggestion: Boolean)

    abstract fun getRecentSearches()

    abstract fun getQueryHintString(): String

    abstract fun searchAsYouType(text: String)

    /**
     * Called by the adapter when a row is tapped; setQuery without submit keeps onQueryTextSubmit
     * from also running, so performSearch runs once with isSelectedSuggestion true.
     */
    override fun selectedSuggestion(item: String) {
        searchView?.clearFocus()
        searchView?.setQuery(item, false)
        performSearch(item, true)
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.run {
            // Search-as-you-type runs only when the layout contains product_search_layout;
            // otherwise even text like "ab" falls through to the recent-search or hide branch.
            if (!isBlank() && view?.findViewById<RelativeLayout>(R.id.product_search_layout) != null) {
                searchAsYouType(this)
                return true
            }
        }

        if (hasRecentSearches) {
            getRecentSearches()
        } else {
            showRecyclerVisibility(false)
        }

        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Clearing focus first means the focus listener cannot reopen recent searches over the
        // results.
        searchView?.clearFocus()
        query?.let {
            searchView?.setQuery(query, false)
            view?.findViewById<LinearLayout>(R.id.noResultsContainer)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.suggestionsRecycler)?.visibility = View.GONE
            performSearch(query, false)
        }
        return false
    }

    abstract override fun clearAllSuggestions()

    abstract override fun removeRecentSearch(term: String)

    fun updateAdapter(suggestions: List<String>, currentSearchText: String?, isListOfRecentSearches: Boolean) {
        // With three suggestions but no focus, the list stays hidden, yet the adapter still gets
        // the data for when it is shown.
        showRecyclerVisibility(suggestions.isNotEmpty() && searchIsFocused)
        suggestionsAdapter.updateSuggestions(suggestions, currentSearchText, isListOfRecentSearches)
    }

    fun showProgressVisibility(isLoading: Boolean) {
        view?.findViewById<View>(R.id.progress_bar)?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun showRecyclerVisibility(isVisible: Boolean) {
        view?.findViewById<RecyclerView>(R.id.suggestionsRecycler)?.run {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            // White when shown and transparent when hidden, so a hidden list leaves no background
            // behind.
            setBackgroundColor(ContextCompat.getColor(requireContext(), if (isVisible) R.color.white else R.color.transparent))
        }
    }
}
