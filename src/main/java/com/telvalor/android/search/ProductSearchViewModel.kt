/*
 * Backs the product search screen by exposing localized UI strings from ShopHelper, debounced
 * type-ahead suggestions and the stored recent-search list as LiveData. Each keystroke goes
 * through searchAsYouType, which cancels the pending job, waits 300 ms, fetches suggestions on the
 * IO dispatcher and posts them, posting an empty list on failure. Adding, removing or clearing
 * recent searches goes through RecentSearchManager and then re-reads the whole list into
 * recentSearches. When the view model is cleared, the repository's search navigation is cleared
 * too.
 */
package com.telvalor.android.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.utility.RecentSearchManager
import com.telvalor.android.utility.RecentSearchManagerKeys
import com.telvalor.android.utility.VisenzeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ProductSearchViewModel @Inject constructor(@ApplicationContext private val context: Context,
                                                 private val shopHelper: ShopHelper,
                                                 private val repository: CatalogManager,
                                                 private val visenzeManager: VisenzeManager) :
    ViewModel() {

    /**
     * Holds the pending suggestion fetch so that a newer keystroke can cancel it; it stays null
     * until the first call.
     */
    private var searchAsYouTypeJob: Job? = null

    /**
     * Set before the debounce, so it always holds the newest input even when that input's fetch is
     * later cancelled.
     */
    var currentSearchTerm: String = ""
        private set

    private val _suggestions = MutableLiveData<List<String>>()
    val suggestions: LiveData<List<String>>
        get() = _suggestions

    private val _recentSearches = MutableLiveData<List<String>>()
    val recentSearches: LiveData<List<String>>
        get() = _recentSearches

    /**
     * Recent searches are kept under the product-search key, apart from other search lists.
     */
    private val recentSearchManager = RecentSearchManager(context, RecentSearchManagerKeys.PRODUCT_SEARCH)

    fun isImageSearchEnabled(): Boolean {
        return visenzeManager.isImageSearchEnabled()
    }

    fun getQueryHintText(): String {
        return shopHelper.contentfulLocalization("search_search-visual")
    }

    fun getImageSearchButtonText(): String {
        return shopHelper.contentfulLocalization("search_search-image-button-cta")
    }

    fun getBarcodeScannerButtonText(): String {
        return shopHelper.contentfulLocalization("search_search-barcode-button-cta")
    }

    fun getBarcodeScannerPermissionDeniedMessage(): String {
        return shopHelper.contentfulLocalization("search_scan-barcode-camera-permission-denied")
    }

    fun getImageSearchDialogTitle(): String {
        return shopHelper.contentfulLocalization("action_sheet-visual-header")
    }

    fun getImageSearchDialogMessage(): String {
        return shopHelper.contentfulLocalization("action_sheet-visual-body")
    }

    fun getTakePhotoText(): String {
        return shopHelper.contentfulLocalization("product_reviews-take-photo")
    }

    fun getSelectPhotoText(): String {
        return shopHelper.contentfulLocalization("product_reviews-choose-photo-library")
    }

    fun getCancelText(): String {
        return shopHelper.contentfulLocalization("product_reviews-cancel-photo")
    }

    /**
     * Make a dynamic complete call as the user types in the search bar
     * @param[text]    The current query from the user
     */
    fun searchAsYouType(text: String) {
        currentSearchTerm = text

        // This cancel is the debounce: typing "s", "sh" and "sho" less than 300 ms apart leaves
        // only the "sho" job to reach the request.
        searchAsYouTypeJob?.cancel()

        searchAsYouTypeJob = viewModelScope.launch(Dispatchers.IO) {
            // Because delay is cancellable, a superseded job stops here without sending a request.
            delay(300)
            val suggestionSearchTerms = try {
                // A missing searchTerms list gives an empty list, not null.
                shopHelper.getSaySuggestion(text).result.searchTerms?.map { it.value } ?: listOf()
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled job is not caught below and turned into an empty
                // suggestion post.
                throw e
            } catch (e: Exception) {
                listOf<String>()
            }
            // postValue is needed off the main thread, and rapid posts may merge so that only the
            // last value is delivered.
            _suggestions.postValue(suggestionSearchTerms)
        }
    }

    /**
     * Fetches recent searches
     */
    fun getRecentSearches() {
        // Every change below calls this method, so observers always get the full stored list after
        // a change.
        viewModelScope.launch(Dispatchers.IO) {
            val recentSearches = recentSearchManager.recentSearches
            _recentSearches.postValue(recentSearches)
        }
    }

    fun removeRecentSearch(term: String) {
        // The removal runs on the caller's thread before the refresh is launched, so the refresh
        // reads the updated list.
        recentSearchManager.remove(term)
        getRecentSearches()
    }

    fun clearAll() {
        recentSearchManager.clearAll()
        getRecentSearches()
    }

    /**
     * Adds the selected search to the list of recent searches
     */
    fun recordRecentSearch(term: String) {
        // Trimming first stores "  shoes " as "shoes" and drops input made only of whitespace.
        val term = term.trim()
        if (term.isBlank()) {
            return
        }
        recentSearchManager.add(term)
        getRecentSearches()
    }

    companion object {
        val TAG: String = ProductSearchViewModel::class.java.simpleName
    }

    override fun onCleared() {
        super.onCleared()
        repository.clearSearchNavigation()
    }
}
