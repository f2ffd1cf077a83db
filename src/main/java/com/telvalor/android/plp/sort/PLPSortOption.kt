/*
 * Defines the fixed set of sort choices, each made of a label resource and an optional order and
 * field. The dialog lists these choices by their position. toRequest turns a choice into a request
 * sort, or returns null when either part is missing.
 */
package com.telvalor.android.plp.sort

import androidx.annotation.StringRes
import com.pellavio.android.R
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest

data class PLPSortOption(
    @StringRes val titleRes: Int,
    val order: String?,
    val field: String?,
) {
    /**
     * For the default option both parts are null, so it yields no request sort.
     */
    fun toRequest(): ProductSearchRequest.Sort? {
        if (order == null || field == null) return null
        return ProductSearchRequest.Sort(order, field)
    }

    companion object {
        val DEFAULT = PLPSortOption(R.string.browse_sort_option_featured, null, null)

        private const val ASC = "Ascending"
        private const val DESC = "Descending"

        /**
         * The order of this list sets the dialog's item positions, and DEFAULT must stay first
         * because an unmatched selection falls back to index 0.
         */
        val ALL = listOf(
            DEFAULT,
            PLPSortOption(R.string.browse_sort_option_price_ascending, ASC, "tile.skuInfo.salePriceLow"),
            PLPSortOption(R.string.browse_sort_option_price_descending, DESC, "tile.skuInfo.salePriceLow"),
            PLPSortOption(R.string.browse_sort_option_new, DESC, "tile.product.newestColorDate"),
            PLPSortOption(
                R.string.browse_sort_option_best_selling,
                DESC,
                "tile.product.analytics.weekly.quantitySold"
            ),
            PLPSortOption(R.string.browse_sort_option_highest_rated, DESC, "tile.reviews.averageRating"),
            PLPSortOption(R.string.browse_sort_option_alpha_ascending, ASC, "tile.product.displayName"),
            PLPSortOption(R.string.browse_sort_option_alpha_descending, DESC, "tile.product.displayName"),
        )
    }
}
