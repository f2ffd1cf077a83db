/*
 * Publishes the stored highlight items whose names are listed, in list order; for example, ["b",
 * "a"] yields b then a. Null or empty input publishes an empty list.
 */
package com.telvalor.android.viewmodels

internal fun PdpViewModel.updateProductHighlights(highlights: List<String>?) {
    if (!highlights.isNullOrEmpty()) {
        val highlightItems =
            shopHelper.fetchAndStoreProductHighlights().items.filter {
                highlights.contains(it.highlightName)
            }.sortedBy { highlights.indexOf(it.highlightName) }

        _highlightList.value = highlightItems
    } else {
        _highlightList.value = emptyList()
    }
}
