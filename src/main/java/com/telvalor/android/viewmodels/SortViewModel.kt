/*
 * Shows the active sort as an index into CatalogManager.sortableAttributes and applies new choices
 * through the repository, resetting to the prior index if that coroutine throws.
 */
package com.telvalor.android.viewmodels

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.repository.CatalogManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SortViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val firebaseProvider: FirebaseProviderable,
    internal val repository: CatalogManager
) : ViewModel() {

    /**
     * A missing or null extra selects catalog sorting, and this choice is fixed for the
     * ViewModel's life.
     */
    internal val fromSearch: Boolean = savedStateHandle.get<Boolean>("extra:from-search") ?: false

    /**
     * indexOf gives -1 when the repository's sort is not in sortableAttributes.
     */
    val selectedSortIndex: LiveData<Int> = if (fromSearch) {
        repository.searchSorting.map { CatalogManager.sortableAttributes.indexOf(it) }
    } else {
        repository.catalogSorting.map { CatalogManager.sortableAttributes.indexOf(it) }
    }

    fun updateSort(selectedIndex: Int) {
        // Read before launch so the handler can restore it; an unset value falls back to index 0.
        val originIndex = selectedSortIndex.value ?: 0

        // Restore the previous sort if the update fails
        val handler = CoroutineExceptionHandler { _, _ ->
            repository.resetSorting(fromSearch, originIndex)
        }

        viewModelScope.launch(handler) {
            // An out-of-range index throws here, which also triggers the reset handler.
            val sort = CatalogManager.sortableAttributes[selectedIndex]
            repository.updateSort(fromSearch, selectedIndex)
            // Sent only when updateSort returns without throwing.
            firebaseProvider.sendSortCompleteEvent(bundleOf("sort_type" to "${sort.field} -  ${sort.order}"))
        }
    }
}
