/*
 * A sealed hierarchy of analytics events. PageLoaded records the search term, image-search flag,
 * result count, page number and request id, while its curation and redirect fields default to null
 * or false.
 */
package com.telvalor.android.plp

sealed class PLPAnalyticsEvent {
    data class PageLoaded(
        val isImageSearch: Boolean,
        val searchTerm: String,
        val totalRecords: Int,
        val pageNumber: Int,
        val reqId: String?,
        val curationId: String? = null,
        val curationName: String? = null,
        val isRedirected: Boolean = false,
        val redirectSlug: String? = null
    ) : PLPAnalyticsEvent()
}
