/*
 * Holds one search refinement that can be read from either available or selected search results
 * and sent back in a product search request. Both `from` overloads pass their fields to `create`,
 * and `toRequest` copies each field back by name.
 */
package com.telvalor.android.plp.filter.models

import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest
import com.telvalor.apiservices.routes.product.models.search.SearchAvailableNavigation
import com.telvalor.apiservices.routes.product.models.search.SearchAvailableRefinement
import com.telvalor.apiservices.routes.product.models.search.SearchSelectedNavigation
import com.telvalor.apiservices.routes.product.models.search.SearchSelectedRefinement

data class PLPRefinement(
    val navigationName: String,
    val type: String,
    val value: String?,
    val parentValue: String?,
    val low: String?,
    val high: String?
) {
    companion object {
        fun from(
            nav: SearchAvailableNavigation,
            ref: SearchAvailableRefinement
        ): PLPRefinement? = create(nav.name, ref.type, ref.value, ref.parentValue, ref.low, ref.high)

        fun from(
            nav: SearchSelectedNavigation,
            ref: SearchSelectedRefinement
        ): PLPRefinement? = create(nav.name, ref.type, ref.value, ref.parentValue, ref.low, ref.high)

        /**
         * Returns null if navName or type is null, so such input yields no refinement. Value,
         * parentValue, low and high may each stay null.
         */
        private fun create(
            navName: String?,
            type: String?,
            value: String?,
            parentValue: String?,
            low: String?,
            high: String?
        ): PLPRefinement? = if (navName == null || type == null) null
        else PLPRefinement(navName, type, value, parentValue, low, high)
    }

    /**
     * Named arguments keep the mapping right although the request's parameter order differs from
     * this class's.
     */
    fun toRequest() = ProductSearchRequest.RefinementRequest(
        type = type,
        navigationName = navigationName,
        value = value,
        high = high,
        low = low,
        parentValue = parentValue
    )
}
