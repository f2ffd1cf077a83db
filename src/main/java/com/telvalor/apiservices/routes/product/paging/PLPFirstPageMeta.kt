/*
 * Groups a paging input with search navigation lists, record counts and query or redirect details
 * in one immutable value.
 */
package com.telvalor.apiservices.routes.product.paging

import com.telvalor.apiservices.routes.product.models.search.SearchAvailableNavigation
import com.telvalor.apiservices.routes.product.models.search.SearchSelectedNavigation

/**
 * The four string fields may be null, but both navigation lists and both counts must always be
 * passed.
 */
data class PLPFirstPageMeta(
    val input: PLPPagingInput,
    val availableNavigation: List<SearchAvailableNavigation>,
    val selectedNavigation: List<SearchSelectedNavigation>,
    val totalRecordCount: Int,
    val correctedQuery: String?,
    val originalQuery: String?,
    val redirect: String?,
    val resolvedSlug: String?,
    val recordsOnPage: Int,
)
