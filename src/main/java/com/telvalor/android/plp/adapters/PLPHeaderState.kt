package com.telvalor.android.plp.adapters

/**
 * UI state for [PLPHeaderAdapter]: the count content to show and the query
 * for which a "no results" correction line is shown.
 */
data class PLPHeaderState(
    val countContent: CountContent?,
    val correctionForQuery: String?
) {

    /**
     * Sealed so the adapter's when needs no else branch; a new variant must be handled there.
     */
    sealed interface CountContent {
        /** Rendered via the result-count plurals (query included). */
        data class SearchResult(val count: Int, val query: String) : CountContent

        /** Rendered via the item-count plurals (no query). */
        data class ItemCount(val count: Int) : CountContent

        /** Preformatted text bypasses the plurals layer. */
        data class PreFormatted(val text: String) : CountContent
    }
}
