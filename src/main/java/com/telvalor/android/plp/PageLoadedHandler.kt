/*
 * Callback for each page the paged search loads; it launches on the view model scope to emit a
 * page-loaded analytics event for the current search term.
 */
package com.telvalor.android.plp

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class PageLoadedHandler(private val model: PLPViewModel) :
    (Int, Int) -> Unit {
    override fun invoke(page: Int, totalRecords: Int) {
        // Page 1 emits nothing here; from page 2 on, the event carries the total record count and
        // isImageSearch false.
        if (page > 1) {
            model.viewModelScope.launch {
                model._analyticsEvents.emit(
                    PLPAnalyticsEvent.PageLoaded(
                        isImageSearch = false,
                        model.currentSearchTerm,
                        totalRecords = totalRecords,
                        pageNumber = page,
                        null
                    )
                )
            }
        }
    }
}
