/*
 * Implemented by the filter list's parent to open a refinement screen or the store locator.
 */
package com.telvalor.android.plp.filter.fragments

import com.telvalor.apiservices.routes.product.models.search.SearchAvailableNavigation

interface PLPFilterNavigation {
    fun navigateToRefinement(navigation: SearchAvailableNavigation)
    fun navigateToStoreLocator()
}
