/*
 * Runs product search for the UI: search-as-you-type suggestions, a full catalog search that
 * follows a redirect slug, and a stored list of recent searches, all exposed as LiveData.
 * searchByString sets loading, clears refinements for the previous term and fetches a catalog on a
 * background coroutine. It then hands the catalog to displaySearchResults, which either posts
 * results and an analytics event or, for zero records, fetches a recommendation tray.
 * hasFiltersApplied is recomputed from the last posted results whenever the repository's catalog
 * navigation changes. Background work publishes with postValue, and clearing the view model clears
 * the repository's search navigation.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pellavio.android.R
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.analytics.providers.urbn.findSingleRecTrayForPlacement
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.models.jackson.UrbnShopCatalog
import com.telvalor.android.rectrays.RecTrayResponseData
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.utility.RecentSearchManager
import com.telvalor.android.utility.RecentSearchManagerKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProductSearchViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val shopHelper: ShopHelper,
    private val repository: CatalogManager,
    private val oneTrustHelper: OneTrustHelper,
    private val analyticsProviders: AnalyticsProviders
) : ViewModel() {

    companion object {
        val TAG: String = "ProductSearchViewModel"
    }

    private val _suggestions: MutableLiveData<List<String>> = MutableLiveData()
    val suggestions: LiveData<List<String>> = _suggestions

    private val _recentSearches: MutableLiveData<List<String>> = MutableLiveData()
    val recentSearches: LiveData<List<String>> = _recentSearches

    private val _searchResults: MutableLiveData<UrbnShopCatalog> = MutableLiveData()
    val searchResults: LiveData<UrbnShopCatalog> = _searchResults

    private val _noResultsRecTrayData: MutableLiveData<RecTrayResponseData> = MutableLiveData()
    val noResultsRecTrayData: LiveData<RecTrayResponseData> = _noResultsRecTrayData

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val isEmpty: LiveData<Boolean> = _isEmpty

    private val _error: MutableLiveData<IOException> = MutableLiveData()
    val error: LiveData<IOException> = _error

    private val recentSearchManager: RecentSearchManager =
        RecentSearchManager(context, RecentSearchManagerKeys.PRODUCT_SEARCH)

    var currentSearchTerm: String = ""
        private set
    var lastSearchedTerm: String = ""
        private set
    var lastSuggestionSelected: String = ""
        private set

    /**
     * Gives false when no results have been posted or the derived slug is null, and otherwise true
     * only if the repository has a non-empty selected navigation for that slug. It reads
     * searchResults.value only when navigation changes, so a change in results alone does not
     * update it.
     */
    val hasFiltersApplied: LiveData<Boolean> = repository.shopCatalogNavigation.map {
        searchResults.value?.let { catalog ->
            navItemForShopCatalog(catalog).slug?.let { slug ->
                !repository.selectedNavigation(slug).isNullOrEmpty()
            }
        } ?: false
    }
    /**
     * Stores the term at once and then fetches suggestions on a background coroutine; a null
     * searchTerms list is posted as an empty list.
     */
    fun searchAsYouType(text: String) {
        this.currentSearchTerm = text
        GlobalScope.async {
            _suggestions.postValue(shopHelper.getSaySuggestion(text).result.searchTerms?.map { it.value }.orEmpty())
        }
    }

    /**
     * isLoading is set with setValue, so this must be called on the main thread. It goes back to
     * false either in displaySearchResults or in the catch block below.
     */
    fun searchByString(fragmentTag: String?, query: String, isSelectedSuggestion: Boolean) {
        _isLoading.value = true

        // Clear previous filters.
        if (lastSearchedTerm.isNotEmpty()) {
            // Skipped on the first search, when no earlier term exists.
            viewModelScope.launch {
                repository.clearAllRefinementsFor(lastSearchedTerm)
            }
        }
        lastSearchedTerm = query
        if (isSelectedSuggestion) {
            lastSuggestionSelected = query
        }

        // Perform the search.
        val numColumns = context.resources.getInteger(R.integer.numProductColumns)
        val pageSize = context.resources.getInteger(R.integer.numProductRowPageSize)
        // One page of products is columns times rows, so 2 columns and 10 rows request 20 records
        // starting at offset 0.
        val count = numColumns * pageSize
        val searchType = SearchPageType.searchTypeForTag(fragmentTag)
        GlobalScope.async {
            try {
                val shopCatalog = shopHelper.getCatalogForSearch(
                    query, count, 0, null, null, null,
                    oneTrustHelper.getUserConsentString()
                )
                // A non-null redirect means the query maps to a catalog slug. That slug's catalog
                // is shown instead, and the redirect is copied onto it so navItemForShopCatalog
                // uses the slug.
                if (shopCatalog.redirect != null) {
                    val redirectShopCatalog = shopHelper.getCatalogForSlug(
                        shopCatalog.redirect, count, 0, null, null, null
                    )
                    redirectShopCatalog.redirect = shopCatalog.redirect
                    displaySearchResults(query, redirectShopCatalog, searchType)
                } else {
                    displaySearchResults(query, shopCatalog, searchType)
                }
            } catch (e: Exception) {
                // Reports to Sentry and posts the failure to the error LiveData.
                Sentry.captureException(e)
                // Other exception types are wrapped so the error LiveData always carries an
                // IOException.
                _error.postValue(e as? IOException ?: IOException(e))
                _isLoading.postValue(false)
            }
        }
    }

    /**
     * Posts only when the manager returns a non-null list; a null keeps the previous value.
     */
    fun getRecentSearches() {
        GlobalScope.async {
            recentSearchManager.recentSearches?.let {
                _recentSearches.postValue(it)
            }
        }
    }

    /**
     * Reloads the list so observers see the removal.
     */
    fun removeRecentSearch(term: String) {
        recentSearchManager.remove(term)
        getRecentSearches()
    }

    fun clearAll() {
        recentSearchManager.clearAll()
        getRecentSearches()
    }

    /**
     * Called from the search coroutine, hence postValue throughout. The original query, not the
     * redirect, becomes the current term and the recent-search entry.
     */
    private fun displaySearchResults(
        originalQuery: String,
        catalogResult: UrbnShopCatalog,
        sourceScreen: SearchPageType?
    ) {
        currentSearchTerm = originalQuery
        recentSearchManager.add(originalQuery)

        // isEmpty is posted in both branches; on empty results searchResults keeps its earlier
        // value.
        _isEmpty.postValue(catalogResult.records.isEmpty())
        if (catalogResult.records.isNotEmpty()) {
            _searchResults.postValue(catalogResult)
            analyticsProviders.firebaseProvider.sendViewSearchResultsEvent(
                sourceScreen?.type, originalQuery, catalogResult.records.size, "regular", "search"
            )
        } else {
            val handler = CoroutineExceptionHandler { _, throwable ->
                SentryLogcatAdapter.w(TAG, throwable)
            }
            // Tray failures are only logged through the handler, not posted as errors, and loading
            // is reset below without waiting for this fetch.
            CoroutineScope(Dispatchers.IO).launch(handler) {
                val recTrays = analyticsProviders.urbnProvider.getRecTraysForZeroSearchResults()
                _noResultsRecTrayData.postValue(
                    recTrays.findSingleRecTrayForPlacement(
                        RecTrayViewData.StaticRecTrayPlacement.ZERO_SEARCH_RESULTS
                    )
                )
            }
        }

        _isLoading.postValue(false)
    }

    /**
     * For a query redirected to a slug, slug becomes that redirect while displayName stays the
     * original query; without a redirect, both are the query.
     */
    fun navItemForShopCatalog(shopCatalog: UrbnShopCatalog): UrbnNavigationItem {
        return UrbnNavigationItem().apply {
            displayName = shopCatalog.originalQuery
            slug = if (shopCatalog.redirect == null) shopCatalog.originalQuery else shopCatalog.redirect
            setShopCatalog(shopCatalog)
            isSearch = true
        }
    }

    /**
     * Drops the search navigation held by the repository once this screen's view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        repository.clearSearchNavigation()
    }
}
